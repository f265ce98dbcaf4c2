package com.ry.sqd.ui.lend.bean;

public class OrderBean {

    private String orderId;
    private String renewalId;
    private String renewalUrl;
    private String backBankCd;
    private String backBankNo;
    private String selfBankCd;
    private String loanAmount;
    private String backChannel;
    private String repayTime;
    private String alfamartOpen;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRenewalId() {
        return renewalId;
    }

    public void setRenewalId(String renewalId) {
        this.renewalId = renewalId;
    }

    public String getRenewalUrl() {
        return renewalUrl;
    }

    public void setRenewalUrl(String renewalUrl) {
        this.renewalUrl = renewalUrl;
    }

    public String getBackBankCd() {
        return backBankCd;
    }

    public void setBackBankCd(String backBankCd) {
        this.backBankCd = backBankCd;
    }

    public String getBackBankNo() {
        return backBankNo;
    }

    public void setBackBankNo(String backBankNo) {
        this.backBankNo = backBankNo;
    }

    public String getSelfBankCd() {
        return selfBankCd;
    }

    public void setSelfBankCd(String selfBankCd) {
        this.selfBankCd = selfBankCd;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getBackChannel() {
        return backChannel;
    }

    public void setBackChannel(String backChannel) {
        this.backChannel = backChannel;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public String getAlfamartOpen() {
        return alfamartOpen;
    }

    public void setAlfamartOpen(String alfamartOpen) {
        this.alfamartOpen = alfamartOpen;
    }
}
