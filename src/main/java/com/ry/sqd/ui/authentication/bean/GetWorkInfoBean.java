/*
 * Models a response whose single item holds two Integer codes (job_type, month_salary), a
 * salary_day string, a company name and phone, an ImageDataBean list and two option lists.
 * Job_type_list and Month_salary_list entries each pair a primitive int code with a name, while
 * the selected codes on ItemBean are boxed and read null when unset. Matching a selected code to
 * its entry therefore needs a null check before unboxing. Nothing validates or links the values.
 */
package com.ry.sqd.ui.authentication.bean;

import java.util.List;

public class GetWorkInfoBean {


    /**
     * Read getItem for null before using it; it stays null until setItem is called.
     */
    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {


        private Integer job_type;
        /**
         * salary_day is text, unlike the Integer codes beside it, so no numeric check applies to
         * it here.
         */
        private String salary_day;
        /**
         * Boxed, so null until set; unboxing a null value, as in an int comparison, throws
         * NullPointerException.
         */
        private Integer month_salary;
        private String company_name;
        private String company_phone;


        /**
         * Stored by reference: a caller that keeps the list and edits it changes what
         * getIncome_proof_list returns.
         */
        private List<ImageDataBean> income_proof_list;

        private List<Job_type_list> job_type_list;
        private List<Month_salary_list> month_salary_list;

        public Integer getJob_type() {
            return job_type;
        }

        public String getSalary_day() {
            return salary_day;
        }

        public Integer getMonth_salary() {
            return month_salary;
        }

        public List<ImageDataBean> getIncome_proof_list() {
            return income_proof_list;
        }

        public List<Job_type_list> getJob_type_list() {
            return job_type_list;
        }

        public List<Month_salary_list> getMonth_salary_list() {
            return month_salary_list;
        }

        public void setJob_type(Integer job_type) {
            this.job_type = job_type;
        }

        public void setSalary_day(String salary_day) {
            this.salary_day = salary_day;
        }

        public void setMonth_salary(Integer month_salary) {
            this.month_salary = month_salary;
        }

        public void setIncome_proof_list(List<ImageDataBean> income_proof_list) {
            this.income_proof_list = income_proof_list;
        }

        public void setJob_type_list(List<Job_type_list> job_type_list) {
            this.job_type_list = job_type_list;
        }

        public void setMonth_salary_list(List<Month_salary_list> month_salary_list) {
            this.month_salary_list = month_salary_list;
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

        /**
         * The int code defaults to 0 when unset, so code 0 is indistinguishable from a missing
         * value.
         */
        public static class Job_type_list {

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
         * Same shape as Job_type_list: an int code that defaults to 0 and a name that defaults to
         * null.
         */
        public static class Month_salary_list {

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
