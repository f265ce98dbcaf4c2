package com.ry.sqd.ui.authentication.bean;

import java.util.List;

public class PertfecInformationBean {

    private int mustBeCount;
    private int loanStatus;
    private int realStatus;
    private String cardId;
    private List<AuthenticationInformationBean> isMustBeList;
    private int rejectedDeleteUser;
    private int rejectedDeleteFlag;
    private String rejectedDeleteDay;

    public int getMustBeCount() {
        return mustBeCount;
    }

    public void setMustBeCount(int mustBeCount) {
        this.mustBeCount = mustBeCount;
    }

    public int getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(int loanStatus) {
        this.loanStatus = loanStatus;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public List<AuthenticationInformationBean> getIsMustBeList() {
        return isMustBeList;
    }

    public void setIsMustBeList(List<AuthenticationInformationBean> isMustBeList) {
        this.isMustBeList = isMustBeList;
    }

    public int getRejectedDeleteUser() {
        return rejectedDeleteUser;
    }

    public void setRejectedDeleteUser(int rejectedDeleteUser) {
        this.rejectedDeleteUser = rejectedDeleteUser;
    }

    public int getRejectedDeleteFlag() {
        return rejectedDeleteFlag;
    }

    public void setRejectedDeleteFlag(int rejectedDeleteFlag) {
        this.rejectedDeleteFlag = rejectedDeleteFlag;
    }

    public String getRejectedDeleteDay() {
        return rejectedDeleteDay;
    }

    public void setRejectedDeleteDay(String rejectedDeleteDay) {
        this.rejectedDeleteDay = rejectedDeleteDay;
    }
}
