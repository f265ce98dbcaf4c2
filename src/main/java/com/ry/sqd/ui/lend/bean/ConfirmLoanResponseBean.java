package com.ry.sqd.ui.lend.bean;

public class ConfirmLoanResponseBean {

    private ConfirmLoanBean item;

    public ConfirmLoanBean getItem() {
        return item;
    }

    public void setItem(ConfirmLoanBean item) {
        this.item = item;
    }
}
