package com.ry.sqd.ui.login.bean;

import com.ry.sqd.ui.my.bean.UserInfoBean;

public class RegisterBean {

    private UserInfoBean item;

    public UserInfoBean getItem() {
        return item;
    }

    public void setItem(UserInfoBean item) {
        this.item = item;
    }
}
