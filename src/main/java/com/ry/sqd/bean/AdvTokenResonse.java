package com.ry.sqd.bean;

public class AdvTokenResonse {

    private int livenessSwitch;
    private String faceidToken;
    private String license;
    private int procedure;
    private boolean livingSwitch;
    private int duration;

    public int getLivenessSwitch() {
        return livenessSwitch;
    }

    public void setLivenessSwitch(int livenessSwitch) {
        this.livenessSwitch = livenessSwitch;
    }

    public String getFaceidToken() {
        return faceidToken;
    }

    public void setFaceidToken(String faceidToken) {
        this.faceidToken = faceidToken;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public int getProcedure() {
        return procedure;
    }

    public void setProcedure(int procedure) {
        this.procedure = procedure;
    }

    public boolean isLivingSwitch() {
        return livingSwitch;
    }

    public void setLivingSwitch(boolean livingSwitch) {
        this.livingSwitch = livingSwitch;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
