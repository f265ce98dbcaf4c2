package com.ry.sqd.ui.lend.bean;

public class LoanInfoBean {

    private String orderId;
    private int isChecking;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getIsChecking() {
        return isChecking;
    }

    public void setIsChecking(int isChecking) {
        this.isChecking = isChecking;
    }
}
