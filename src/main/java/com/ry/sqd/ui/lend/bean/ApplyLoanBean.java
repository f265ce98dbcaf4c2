package com.ry.sqd.ui.lend.bean;

public class ApplyLoanBean {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private String order_id;
        private String google_evaluate_addr;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getGoogle_evaluate_addr() {
            return google_evaluate_addr;
        }

        public void setGoogle_evaluate_addr(String google_evaluate_addr) {
            this.google_evaluate_addr = google_evaluate_addr;
        }
    }
}
