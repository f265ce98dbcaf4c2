package com.ry.sqd.ui.lend.bean;

public class RaiseBean {

    private int result;
    private int signStatus;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }
}
