package com.ry.sqd.ui.authentication.bean;

public class MergePhoneBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
