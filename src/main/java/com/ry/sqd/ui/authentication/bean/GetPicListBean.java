/*
 * Wraps one PicListBean in the field item, with a getter and setter.
 */
package com.ry.sqd.ui.authentication.bean;

public class GetPicListBean {


  private PicListBean item;

  public PicListBean getItem() {
    return item;
  }

  public void setItem(PicListBean item) {
    this.item = item;
  }


}
