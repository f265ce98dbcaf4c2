package com.ry.sqd.ui.lend.bean;

public class RealProcessBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
