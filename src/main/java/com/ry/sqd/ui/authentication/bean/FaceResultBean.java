/*
 * Holds a result made of a list of image strings, a text result and an integer resultcode, each
 * with a plain getter and setter.
 */
package com.ry.sqd.ui.authentication.bean;

import java.util.List;

public class FaceResultBean {

    private List<String> imgs;
    private String result;
    /**
     * Primitive int, so it reads 0 until setResultcode is called, while imgs and result read null.
     */
    private int resultcode;

    public List<String> getImgs() {
        return imgs;
    }

    public String getResult() {
        return result;
    }

    public int getResultcode() {
        return resultcode;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }
}
