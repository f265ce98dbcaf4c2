package com.ry.sqd.ui.login.bean;

public class CheckNumberBean {

    private String s;
    private String isExist;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getIsExist() {
        return isExist;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }
}
