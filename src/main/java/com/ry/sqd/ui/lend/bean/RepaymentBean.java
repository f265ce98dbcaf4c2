/*
 * A serializable record of one repayment period: the period number, the days late or early, the
 * late fee, the prepayment fee, the amount saved by paying early, the total due and the due date.
 * Every member is a plain getter or setter with no validation or derived values. A caller has to
 * fill in each figure, including the total.
 */
package com.ry.sqd.ui.lend.bean;

import java.io.Serializable;

public class RepaymentBean implements Serializable {
    private int installment;//当期期数（当日应还的）
    private int lateDay;//逾期天数（预期时间 和当前时间相差的天数）
    private long overdueAmount;//逾期费；
    private int preDay;//提前天数（预付时间 和当前时间相差的天数）
    private long prerepaymentAmount;//预付费用（提前还款费用）
    /**
     * The due date is kept as text and is never parsed here, so its format is whatever the setter
     * received.
     */
    private String repaymentDate;//应还日期（这一期 需要还的时间）
    private long saveAmount;//节省费用（提前还款节省多少费用）
    /**
     * The money fields are long values, and no unit or scaling is applied anywhere in this class.
     */
    private long totalAmount;//应还总金额

    public int getInstallment() {
        return installment;
    }

    public int getLateDay() {
        return lateDay;
    }

    public long getOverdueAmount() {
        return overdueAmount;
    }

    public int getPreDay() {
        return preDay;
    }

    public long getPrerepaymentAmount() {
        return prerepaymentAmount;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public long getSaveAmount() {
        return saveAmount;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setInstallment(int installment) {
        this.installment = installment;
    }

    public void setLateDay(int lateDay) {
        this.lateDay = lateDay;
    }

    public void setOverdueAmount(long overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public void setPreDay(int preDay) {
        this.preDay = preDay;
    }

    public void setPrerepaymentAmount(long prerepaymentAmount) {
        this.prerepaymentAmount = prerepaymentAmount;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public void setSaveAmount(long saveAmount) {
        this.saveAmount = saveAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
