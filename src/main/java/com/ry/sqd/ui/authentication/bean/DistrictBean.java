/*
 * Describes one district with three strings: an id, a level and a name. Each field starts as null
 * and changes only through its setter.
 */
package com.ry.sqd.ui.authentication.bean;

public class DistrictBean {

    private String districtId;
    /**
     * The level is kept as text, so ordering or comparing levels numerically needs a parse first,
     * and that parse must handle null or non-numeric values.
     */
    private String districtLevel;
    private String districtName;

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictLevel() {
        return districtLevel;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictLevel(String districtLevel) {
        this.districtLevel = districtLevel;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
