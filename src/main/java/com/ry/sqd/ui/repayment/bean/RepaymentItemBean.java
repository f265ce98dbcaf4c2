package com.ry.sqd.ui.repayment.bean;

import java.util.List;

public class RepaymentItemBean {

    private List<RepaymentListBean> list;

    public List<RepaymentListBean> getList() {
        return list;
    }

    public void setList(List<RepaymentListBean> list) {
        this.list = list;
    }
}
