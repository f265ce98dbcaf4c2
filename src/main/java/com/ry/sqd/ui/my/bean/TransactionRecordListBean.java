package com.ry.sqd.ui.my.bean;

/**
 * 借款记录中的一条：订单标题（金额/期限）、申请时间、状态文字
 */
public class TransactionRecordListBean {

    private String title;
    private String time;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }
}
