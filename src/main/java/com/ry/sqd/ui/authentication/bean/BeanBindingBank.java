/*
 * Wraps a single BeanBindingBankItem in the field item; getItem returns null until setItem is
 * called.
 */
package com.ry.sqd.ui.authentication.bean;

public class BeanBindingBank {


  private BeanBindingBankItem item;

  public BeanBindingBankItem getItem() {
    return item;
  }

  public void setItem(BeanBindingBankItem item) {
    this.item = item;
  }
}
