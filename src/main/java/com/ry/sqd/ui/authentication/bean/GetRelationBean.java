package com.ry.sqd.ui.authentication.bean;

public class GetRelationBean {

    private MyRelationBean item;

    public MyRelationBean getItem() {
        return item;
    }

    public void setItem(MyRelationBean item) {
        this.item = item;
    }
}
