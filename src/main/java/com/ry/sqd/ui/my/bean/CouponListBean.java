package com.ry.sqd.ui.my.bean;

import java.util.List;

public class CouponListBean {

    private List<CouponBean> list;

    public List<CouponBean> getList() {
        return list;
    }

    public void setList(List<CouponBean> list) {
        this.list = list;
    }

    public static class CouponBean {

        private String couponUniqueId;
        private int couponAmount;
        private int borrowAmount;
        private boolean fit;
        private String startTime;
        private String endTime;

        public String getCouponUniqueId() {
            return couponUniqueId;
        }

        public void setCouponUniqueId(String couponUniqueId) {
            this.couponUniqueId = couponUniqueId;
        }

        public int getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(int couponAmount) {
            this.couponAmount = couponAmount;
        }

        public int getBorrowAmount() {
            return borrowAmount;
        }

        public void setBorrowAmount(int borrowAmount) {
            this.borrowAmount = borrowAmount;
        }

        public boolean isFit() {
            return fit;
        }

        public void setFit(boolean fit) {
            this.fit = fit;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
