/*
 * Wraps a list of BeanBankItem in the field item, the same shape as BeanBank. The list reference
 * is stored and returned unchanged, so changes made by the caller show through getItem.
 */
package com.ry.sqd.ui.authentication.bean;

import com.ry.sqd.ui.authentication.bean.BeanBankItem;

import java.util.List;

public class GetBankListBean {


    private List<BeanBankItem> item;

    public List<BeanBankItem> getItem() {
        return item;
    }

    public void setItem(List<BeanBankItem> item) {
        this.item = item;
    }


}
