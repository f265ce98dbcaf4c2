package com.ry.sqd.ui.my.bean;

public class MoreBean {

    private MoreContentBean item;

    public MoreContentBean getItem() {
        return item;
    }

    public void setItem(MoreContentBean item) {
        this.item = item;
    }
}
