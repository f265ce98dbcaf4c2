package com.ry.sqd.ui.authentication.bean;

public class EnterTimeAndSalaryBean {

    private String marriage;
    private String marriage_name;
    private String religion_type;
    private String religion_name;
    private String education;
    private String education_name;

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getMarriage_name() {
        return marriage_name;
    }

    public void setMarriage_name(String marriage_name) {
        this.marriage_name = marriage_name;
    }

    public String getReligion_type() {
        return religion_type;
    }

    public void setReligion_type(String religion_type) {
        this.religion_type = religion_type;
    }

    public String getReligion_name() {
        return religion_name;
    }

    public void setReligion_name(String religion_name) {
        this.religion_name = religion_name;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducation_name() {
        return education_name;
    }

    public void setEducation_name(String education_name) {
        this.education_name = education_name;
    }
}
