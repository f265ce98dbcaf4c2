/*
 * Stores an image url and name, and can travel by Java serialization or as an Android Parcel.
 * writeToParcel writes url and then imgName, and CREATOR reads them back in the same order through
 * the setters. Adding or reordering fields needs the same change on both sides, or values land in
 * the wrong field.
 */
package com.ry.sqd.ui.authentication.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageBean implements Serializable,Parcelable {
  private String url;
  private String imgName;

  @Override
  public int describeContents() {
    // 0 tells the platform that the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeString(imgName);
  }
  /**
   * Parcelable requires this static field; the platform calls createFromParcel to rebuild each
   * instance and newArray to build typed arrays.
   */
  public static final Creator<ImageBean> CREATOR= new Creator<ImageBean>() {
    @Override
    public ImageBean createFromParcel(Parcel source) {

      ImageBean bean= new ImageBean();
      bean.setUrl(source.readString());
      bean.setImgName(source.readString());
      return bean;
    }

    @Override
    public ImageBean[] newArray(int size) {
      return new ImageBean[size];
    }
  };

  public String getImgName() {
    return imgName;
  }
  public void setImgName(String imgName) {
    this.imgName = imgName;
  }
  public String getUrl() {

    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
