package com.ry.sqd.ui.login.bean;

public class ChooseStepBean {

    private int ocr;
    private int ktpPhotoV2;
    private int bindV2;
    private int signV2;

    public int getOcr() {
        return ocr;
    }

    public void setOcr(int ocr) {
        this.ocr = ocr;
    }

    public int getKtpPhotoV2() {
        return ktpPhotoV2;
    }

    public void setKtpPhotoV2(int ktpPhotoV2) {
        this.ktpPhotoV2 = ktpPhotoV2;
    }

    public int getBindV2() {
        return bindV2;
    }

    public void setBindV2(int bindV2) {
        this.bindV2 = bindV2;
    }

    public int getSignV2() {
        return signV2;
    }

    public void setSignV2(int signV2) {
        this.signV2 = signV2;
    }
}
