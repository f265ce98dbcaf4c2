package com.ry.sqd.ui.lend.bean;

import java.util.List;

public class ConfirmLoanBean {

    private int repay_money;
    private int counter_fee;
    private String protocol_url;
    private int signStatus;
    private String bank_name;
    private String card_no;
    private List<InstallmentBean> installments;

    public int getRepay_money() {
        return repay_money;
    }

    public void setRepay_money(int repay_money) {
        this.repay_money = repay_money;
    }

    public int getCounter_fee() {
        return counter_fee;
    }

    public void setCounter_fee(int counter_fee) {
        this.counter_fee = counter_fee;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public List<InstallmentBean> getInstallments() {
        return installments;
    }

    public void setInstallments(List<InstallmentBean> installments) {
        this.installments = installments;
    }

    public static class InstallmentBean {

        private int installment;
        private String repayDay;
        private int repayAmount;

        public int getInstallment() {
            return installment;
        }

        public void setInstallment(int installment) {
            this.installment = installment;
        }

        public String getRepayDay() {
            return repayDay;
        }

        public void setRepayDay(String repayDay) {
            this.repayDay = repayDay;
        }

        public int getRepayAmount() {
            return repayAmount;
        }

        public void setRepayAmount(int repayAmount) {
            this.repayAmount = repayAmount;
        }
    }
}
