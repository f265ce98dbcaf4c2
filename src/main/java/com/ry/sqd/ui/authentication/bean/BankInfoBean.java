/*
 * Carries one string, signpath, which stays null until set and is not validated.
 */
package com.ry.sqd.ui.authentication.bean;

public class BankInfoBean {
    private String signpath;

    public String getSignpath() {
        return signpath;
    }

    public void setSignpath(String signpath) {
        this.signpath = signpath;
    }
}
