package com.ry.sqd.ui.authentication.bean;

import com.ry.sqd.bean.BankItem;

import java.util.List;

public class GetBankListBean {


    private List<BankItem> item;

    public List<BankItem> getItem() {
        return item;
    }

    public void setItem(List<BankItem> item) {
        this.item = item;
    }


}
