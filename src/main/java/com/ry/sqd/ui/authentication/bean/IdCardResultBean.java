/*
 * Holds one result made of two image strings, a result text and an int side. Because side is
 * primitive, it reads 0 until setSide is called, while the three strings read null.
 */
package com.ry.sqd.ui.authentication.bean;

public class IdCardResultBean {

    private String idcardImg;
    private String portraitImg;
    private String result;
    /**
     * Any value the caller passes is kept; there is no range check on side.
     */
    private int side;

    public String getIdcardImg() {
        return idcardImg;
    }

    public String getPortraitImg() {
        return portraitImg;
    }

    public String getResult() {
        return result;
    }

    public int getSide() {
        return side;
    }

    public void setIdcardImg(String idcardImg) {
        this.idcardImg = idcardImg;
    }

    public void setPortraitImg(String portraitImg) {
        this.portraitImg = portraitImg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSide(int side) {
        this.side = side;
    }
}
