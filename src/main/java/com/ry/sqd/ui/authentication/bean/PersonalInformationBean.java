package com.ry.sqd.ui.authentication.bean;

public class PersonalInformationBean {

    private String id_number;
    private String id_number_z_picture;
    private String user_name;
    private String liveImg;
    private int real_verify_status;
    private String real_verify_msg;
    private int ktp_status;
    private int id_status;
    private int live_status;

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getId_number_z_picture() {
        return id_number_z_picture;
    }

    public void setId_number_z_picture(String id_number_z_picture) {
        this.id_number_z_picture = id_number_z_picture;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public int getReal_verify_status() {
        return real_verify_status;
    }

    public void setReal_verify_status(int real_verify_status) {
        this.real_verify_status = real_verify_status;
    }

    public String getReal_verify_msg() {
        return real_verify_msg;
    }

    public void setReal_verify_msg(String real_verify_msg) {
        this.real_verify_msg = real_verify_msg;
    }

    public int getKtp_status() {
        return ktp_status;
    }

    public void setKtp_status(int ktp_status) {
        this.ktp_status = ktp_status;
    }

    public int getId_status() {
        return id_status;
    }

    public void setId_status(int id_status) {
        this.id_status = id_status;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }
}
