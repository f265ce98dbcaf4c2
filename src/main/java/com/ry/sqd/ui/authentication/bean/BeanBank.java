/*
 * Wraps a list of BeanBankItem in the field item; the same list reference is stored and returned.
 */
package com.ry.sqd.ui.authentication.bean;

import java.util.List;

public class BeanBank {


    private List<BeanBankItem> item;

    public List<BeanBankItem> getItem() {
        return item;
    }

    public void setItem(List<BeanBankItem> item) {
        this.item = item;
    }
}
