package com.ry.sqd.ui.lend.bean;

public class RegisterVerifyBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
