/*
 * A serializable holder for a single signPic string, with a plain getter and setter.
 */
package com.ry.sqd.ui.lend.bean;

import java.io.Serializable;

public class SignStartBean implements Serializable {
    private String signPic;

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }
}
