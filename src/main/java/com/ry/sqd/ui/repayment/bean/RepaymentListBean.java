package com.ry.sqd.ui.repayment.bean;

public class RepaymentListBean {

    private String asset_order_id;
    private String url;

    public String getAsset_order_id() {
        return asset_order_id;
    }

    public void setAsset_order_id(String asset_order_id) {
        this.asset_order_id = asset_order_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
