/*
 * Models a response whose single item holds a company record: name, phone and four address-part
 * strings, an address code, a salary day, a street address with text coordinates, job and salary
 * codes, an ImgBean list and three option lists. ItemBean and every nested class implement
 * Serializable, but the outer wrapper does not, so only ItemBean can be passed by serialization on
 * its own. Codes come in mixed types: job_type and month_salary are Integer matched against int
 * entry codes, while job_last is a String matched against String entry codes.
 */
package com.ry.sqd.ui.authentication.bean;

import java.io.Serializable;
import java.util.List;

public class NewGetWorkInfoBean {

    /**
     * getItem returns null until setItem is called.
     */
    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Serializable together with its nested classes; the list fields are serialized only if the
     * list objects assigned to them are serializable themselves.
     */
    public static class ItemBean implements Serializable{
        private String company_name;
        /**
         * The address is split into four separate strings (province, regency, district, village),
         * each set on its own, and no check keeps them consistent with each other or with
         * company_address_code.
         */
        private String company_province;
        private String company_regency;
        private String company_district;
        private String company_village;
        private String company_phone;
        private String salary_day;
        private String address;
        /**
         * Coordinates are text and must be parsed before any numeric use, with null or malformed
         * values handled by the caller.
         */
        private String latitude;
        private String longitude;

        private String company_address_code;

        /**
         * Boxed, so null when unset; compare against the int codes in Job_type_list and
         * Month_salary_list only after a null check.
         */
        private Integer job_type;
        private Integer month_salary;
        /**
         * Unlike job_type and month_salary, this code is a String, so it must be matched with
         * equals against Job_Last_list.getJob_last(), not with ==.
         */
        private String job_last;


        /**
         * Images here are ImgBean entries holding only an image_url string, not ImageDataBean.
         */
        private List<ImgBean> income_proof_list;

        /**
         * Plain string kept apart from the four company address parts.
         */
        private String address_distrinct;

        /**
         * Option lists, each stored by reference and null if never set.
         */
        private List<Job_Last_list> job_last_list;
        private List<Job_type_list> job_type_list;
        private List<Month_salary_list> month_salary_list;

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_province() {
            return company_province;
        }

        public String getCompany_regency() {
            return company_regency;
        }

        public String getCompany_district() {
            return company_district;
        }

        public String getCompany_village() {
            return company_village;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public String getSalary_day() {
            return salary_day;
        }

        public String getCompany_address_code() {
            return company_address_code;
        }

        public Integer getJob_type() {
            return job_type;
        }

        public Integer getMonth_salary() {
            return month_salary;
        }

        public String getJob_last() {
            return job_last;
        }

        public List<ImgBean> getIncome_proof_list() {
            return income_proof_list;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getAddress_distrinct() {
            return address_distrinct;
        }

        public void setAddress_distrinct(String address_distrinct) {
            this.address_distrinct = address_distrinct;
        }

        public List<Job_Last_list> getJob_last_list() {
            return job_last_list;
        }

        public List<Job_type_list> getJob_type_list() {
            return job_type_list;
        }

        public List<Month_salary_list> getMonth_salary_list() {
            return month_salary_list;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setCompany_province(String company_province) {
            this.company_province = company_province;
        }

        public void setCompany_regency(String company_regency) {
            this.company_regency = company_regency;
        }

        public void setCompany_district(String company_district) {
            this.company_district = company_district;
        }

        public void setCompany_village(String company_village) {
            this.company_village = company_village;
        }

        public void setCompany_phone(String company_phone) {
            this.company_phone = company_phone;
        }

        public void setSalary_day(String salary_day) {
            this.salary_day = salary_day;
        }

        public void setCompany_address_code(String company_address_code) {
            this.company_address_code = company_address_code;
        }

        public void setJob_type(Integer job_type) {
            this.job_type = job_type;
        }

        public void setMonth_salary(Integer month_salary) {
            this.month_salary = month_salary;
        }

        public void setJob_last(String job_last) {
            this.job_last = job_last;
        }

        public void setIncome_proof_list(List<ImgBean> income_proof_list) {
            this.income_proof_list = income_proof_list;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setJob_last_list(List<Job_Last_list> job_last_list) {
            this.job_last_list = job_last_list;
        }

        public void setJob_type_list(List<Job_type_list> job_type_list) {
            this.job_type_list = job_type_list;
        }

        public void setMonth_salary_list(List<Month_salary_list> month_salary_list) {
            this.month_salary_list = month_salary_list;
        }

        /**
         * Holds one image_url string; it implements Serializable so it can travel inside ItemBean.
         */
        public static class ImgBean implements Serializable{
            private String image_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }

        /**
         * String-coded option: for a job_last of "2" on ItemBean, the matching entry is the one
         * where "2".equals(getJob_last()).
         */
        public static class Job_Last_list implements Serializable{

            private String job_last;
            private String job_last_name;

            public String getJob_last() {
                return job_last;
            }

            public String getJob_last_name() {
                return job_last_name;
            }

            public void setJob_last(String job_last) {
                this.job_last = job_last;
            }

            public void setJob_last_name(String job_last_name) {
                this.job_last_name = job_last_name;
            }
        }

        /**
         * Int-coded option; job_type reads 0 when unset, so 0 cannot be told apart from a missing
         * code.
         */
        public static class Job_type_list implements Serializable{

            private int job_type;
            private String type_name;

            public int getJob_type() {
                return job_type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setJob_type(int job_type) {
                this.job_type = job_type;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }

        /**
         * Same shape as Job_type_list, pairing an int month_salary code with its name.
         */
        public static class Month_salary_list implements Serializable{

            private int month_salary;
            private String month_salary_name;

            public int getMonth_salary() {
                return month_salary;
            }

            public String getMonth_salary_name() {
                return month_salary_name;
            }

            public void setMonth_salary(int month_salary) {
                this.month_salary = month_salary;
            }

            public void setMonth_salary_name(String month_salary_name) {
                this.month_salary_name = month_salary_name;
            }
        }

    }
}
