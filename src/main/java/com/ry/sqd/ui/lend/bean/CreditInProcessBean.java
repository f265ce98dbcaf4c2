package com.ry.sqd.ui.lend.bean;

public class CreditInProcessBean {

    private int creditInProcess;

    public int getCreditInProcess() {
        return creditInProcess;
    }

    public void setCreditInProcess(int creditInProcess) {
        this.creditInProcess = creditInProcess;
    }
}
