package com.ry.sqd.ui.authentication.bean;

public class BeanBindingBankItem {

    private String bankId;
    private String bankName;
    private String bankCard;
    private String realName;
    private int isBorrowing;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getIsBorrowing() {
        return isBorrowing;
    }

    public void setIsBorrowing(int isBorrowing) {
        this.isBorrowing = isBorrowing;
    }
}
