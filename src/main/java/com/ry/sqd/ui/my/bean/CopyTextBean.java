package com.ry.sqd.ui.my.bean;

public class CopyTextBean {

    private String text;
    private String tip;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
