package com.ry.sqd.ui.authentication.bean;

public class PersonalInformationRequestBean {

    private PersonalInformationBean item;

    public PersonalInformationBean getItem() {
        return item;
    }

    public void setItem(PersonalInformationBean item) {
        this.item = item;
    }
}
