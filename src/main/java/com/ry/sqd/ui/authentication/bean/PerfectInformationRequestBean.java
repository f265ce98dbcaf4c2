/*
 * Wraps one PertfecInformationBean as item, exposed through a getter and setter.
 */
package com.ry.sqd.ui.authentication.bean;

public class PerfectInformationRequestBean {


  private PertfecInformationBean item;

  public PertfecInformationBean getItem() {
    return item;
  }

  public void setItem(PertfecInformationBean item) {
    this.item = item;
  }
}
