package com.ry.sqd.ui.lend.bean;

import java.io.Serializable;
import java.util.List;

public class PlusLoanConfirmBean {

    private ConfirmBean item;

    public ConfirmBean getItem() {
        return item;
    }

    public void setItem(ConfirmBean item) {
        this.item = item;
    }

    public static class ConfirmBean implements Serializable {

        private String protocolUrl;
        private int repayMoney;
        private int loanInterest;
        private String bank_name;
        private String card_no;
        private List<InstallmentBean> installments;

        public String getProtocolUrl() {
            return protocolUrl;
        }

        public void setProtocolUrl(String protocolUrl) {
            this.protocolUrl = protocolUrl;
        }

        public int getRepayMoney() {
            return repayMoney;
        }

        public void setRepayMoney(int repayMoney) {
            this.repayMoney = repayMoney;
        }

        public int getLoanInterest() {
            return loanInterest;
        }

        public void setLoanInterest(int loanInterest) {
            this.loanInterest = loanInterest;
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

        public static class InstallmentBean implements Serializable {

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
}
