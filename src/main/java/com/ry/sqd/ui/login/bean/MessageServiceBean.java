package com.ry.sqd.ui.login.bean;

public class MessageServiceBean {

    private String service;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
