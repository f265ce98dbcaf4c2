/*
 * Holds a single boolean flag, needCall, which reads false until setNeedCall is called.
 */
package com.ry.sqd.ui.authentication.bean;

public class AppsflyerBean {
    private boolean needCall;

    public boolean isNeedCall() {
        return needCall;
    }

    public void setNeedCall(boolean needCall) {
        this.needCall = needCall;
    }
}
