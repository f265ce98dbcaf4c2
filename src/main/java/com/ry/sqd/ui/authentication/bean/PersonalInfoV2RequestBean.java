package com.ry.sqd.ui.authentication.bean;

import java.util.List;

public class PersonalInfoV2RequestBean {

    private PersonalInfoV2Bean item;

    public PersonalInfoV2Bean getItem() {
        return item;
    }

    public void setItem(PersonalInfoV2Bean item) {
        this.item = item;
    }

    public static class PersonalInfoV2Bean {

        private int real_verify_status;
        private String live_province;
        private String live_regency;
        private String live_code;
        private String address;
        private String marriage;
        private List<EnterTimeAndSalaryBean> marriage_all;
        private String religion;
        private List<EnterTimeAndSalaryBean> religion_all;
        private String user_education;
        private List<EnterTimeAndSalaryBean> education_all;
        private String user_email;
        private String mother_name;
        private String alternativePhone;
        private Integer job_type;
        private List<Job_type_list> job_type_list;
        private String company_name;
        private String company_phone;
        private String salary_day;
        private String month_salary_input;
        private String job_last;
        private List<Job_Last_list> job_last_list;

        public int getReal_verify_status() {
            return real_verify_status;
        }

        public void setReal_verify_status(int real_verify_status) {
            this.real_verify_status = real_verify_status;
        }

        public String getLive_province() {
            return live_province;
        }

        public void setLive_province(String live_province) {
            this.live_province = live_province;
        }

        public String getLive_regency() {
            return live_regency;
        }

        public void setLive_regency(String live_regency) {
            this.live_regency = live_regency;
        }

        public String getLive_code() {
            return live_code;
        }

        public void setLive_code(String live_code) {
            this.live_code = live_code;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMarriage() {
            return marriage;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public List<EnterTimeAndSalaryBean> getMarriage_all() {
            return marriage_all;
        }

        public void setMarriage_all(List<EnterTimeAndSalaryBean> marriage_all) {
            this.marriage_all = marriage_all;
        }

        public String getReligion() {
            return religion;
        }

        public void setReligion(String religion) {
            this.religion = religion;
        }

        public List<EnterTimeAndSalaryBean> getReligion_all() {
            return religion_all;
        }

        public void setReligion_all(List<EnterTimeAndSalaryBean> religion_all) {
            this.religion_all = religion_all;
        }

        public String getUser_education() {
            return user_education;
        }

        public void setUser_education(String user_education) {
            this.user_education = user_education;
        }

        public List<EnterTimeAndSalaryBean> getEducation_all() {
            return education_all;
        }

        public void setEducation_all(List<EnterTimeAndSalaryBean> education_all) {
            this.education_all = education_all;
        }

        public String getUser_email() {
            return user_email;
        }

        public void setUser_email(String user_email) {
            this.user_email = user_email;
        }

        public String getMother_name() {
            return mother_name;
        }

        public void setMother_name(String mother_name) {
            this.mother_name = mother_name;
        }

        public String getAlternativePhone() {
            return alternativePhone;
        }

        public void setAlternativePhone(String alternativePhone) {
            this.alternativePhone = alternativePhone;
        }

        public Integer getJob_type() {
            return job_type;
        }

        public void setJob_type(Integer job_type) {
            this.job_type = job_type;
        }

        public List<Job_type_list> getJob_type_list() {
            return job_type_list;
        }

        public void setJob_type_list(List<Job_type_list> job_type_list) {
            this.job_type_list = job_type_list;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public void setCompany_phone(String company_phone) {
            this.company_phone = company_phone;
        }

        public String getSalary_day() {
            return salary_day;
        }

        public void setSalary_day(String salary_day) {
            this.salary_day = salary_day;
        }

        public String getMonth_salary_input() {
            return month_salary_input;
        }

        public void setMonth_salary_input(String month_salary_input) {
            this.month_salary_input = month_salary_input;
        }

        public String getJob_last() {
            return job_last;
        }

        public void setJob_last(String job_last) {
            this.job_last = job_last;
        }

        public List<Job_Last_list> getJob_last_list() {
            return job_last_list;
        }

        public void setJob_last_list(List<Job_Last_list> job_last_list) {
            this.job_last_list = job_last_list;
        }

        public static class Job_type_list {

            private int job_type;
            private String type_name;

            public int getJob_type() {
                return job_type;
            }

            public void setJob_type(int job_type) {
                this.job_type = job_type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }

        public static class Job_Last_list {

            private String job_last;
            private String job_last_name;

            public String getJob_last() {
                return job_last;
            }

            public void setJob_last(String job_last) {
                this.job_last = job_last;
            }

            public String getJob_last_name() {
                return job_last_name;
            }

            public void setJob_last_name(String job_last_name) {
                this.job_last_name = job_last_name;
            }
        }
    }
}
