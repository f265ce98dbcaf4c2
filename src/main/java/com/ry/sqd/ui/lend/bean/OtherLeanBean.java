package com.ry.sqd.ui.lend.bean;

import java.util.List;

public class OtherLeanBean {

    private int total;
    private int pageNo;
    private List<OtherBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<OtherBean> getList() {
        return list;
    }

    public void setList(List<OtherBean> list) {
        this.list = list;
    }

    public static class OtherBean {

        private String id;
        private String logo;
        private String productName;
        private int creditMin;
        private int creditMinUnit;
        private int creditMax;
        private int creditMaxUnit;
        private String feeRemarks;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getCreditMin() {
            return creditMin;
        }

        public void setCreditMin(int creditMin) {
            this.creditMin = creditMin;
        }

        public int getCreditMinUnit() {
            return creditMinUnit;
        }

        public void setCreditMinUnit(int creditMinUnit) {
            this.creditMinUnit = creditMinUnit;
        }

        public int getCreditMax() {
            return creditMax;
        }

        public void setCreditMax(int creditMax) {
            this.creditMax = creditMax;
        }

        public int getCreditMaxUnit() {
            return creditMaxUnit;
        }

        public void setCreditMaxUnit(int creditMaxUnit) {
            this.creditMaxUnit = creditMaxUnit;
        }

        public String getFeeRemarks() {
            return feeRemarks;
        }

        public void setFeeRemarks(String feeRemarks) {
            this.feeRemarks = feeRemarks;
        }
    }
}
