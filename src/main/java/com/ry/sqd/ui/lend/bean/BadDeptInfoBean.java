package com.ry.sqd.ui.lend.bean;

public class BadDeptInfoBean {

    private String tkb0;
    private String tkb30;
    private String tkb60;
    private String tkb90;

    public String getTkb0() {
        return tkb0;
    }

    public void setTkb0(String tkb0) {
        this.tkb0 = tkb0;
    }

    public String getTkb30() {
        return tkb30;
    }

    public void setTkb30(String tkb30) {
        this.tkb30 = tkb30;
    }

    public String getTkb60() {
        return tkb60;
    }

    public void setTkb60(String tkb60) {
        this.tkb60 = tkb60;
    }

    public String getTkb90() {
        return tkb90;
    }

    public void setTkb90(String tkb90) {
        this.tkb90 = tkb90;
    }
}
