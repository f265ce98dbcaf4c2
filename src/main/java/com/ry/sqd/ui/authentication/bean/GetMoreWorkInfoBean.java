/*
 * Models a response whose single item holds a work record: address text, coordinates, two more
 * strings, three Integer codes, an ImageDataBean list and three option lists. Each option list
 * entry pairs a primitive int code with a display name, and its name matches one of the Integer
 * codes on ItemBean (job_last, job_status, user_job). Because those codes are boxed and may be
 * null while the entries use int, comparing a selected code against an entry needs a null check
 * first. All values change only through setters.
 */
package com.ry.sqd.ui.authentication.bean;

import java.util.List;

public class GetMoreWorkInfoBean {


    /**
     * Holds all the data; getItem returns null until setItem is called, so callers must check it
     * before reading fields.
     */
    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Plain container for one record; no field has a default other than null, and no setter checks
     * its input.
     */
    public static class ItemBean {


        private String address;

        private String address_distrinct;
        private String job_card;
        private String job_insurance;
        /**
         * Coordinates are kept as text, so any numeric use must parse them and deal with null or
         * malformed values at that point.
         */
        private String latitude;
        private String longitude;
        /**
         * Boxed Integer codes read null when unset; comparing one with == against an int, or
         * passing it where an int is expected, unboxes it and throws NullPointerException on null.
         */
        private Integer job_last;
        private Integer job_status;
        private Integer user_job;

        /**
         * The list is stored by reference, so later changes made by the caller show through
         * getImage_list.
         */
        private List<ImageDataBean> image_list;

        /**
         * Option lists; each entry carries an int code and a name, and any of the three lists may
         * be null if never set.
         */
        private List<Job_last_list> job_last_list;
        private List<Job_status_list> job_status_list;
        private List<User_job_list> user_job_list;

        public String getAddress() {
            return address;
        }

        public String getAddress_distrinct() {
            return address_distrinct;
        }

        public String getJob_card() {
            return job_card;
        }

        public String getJob_insurance() {
            return job_insurance;
        }

        public Integer getJob_last() {
            return job_last;
        }

        public Integer getJob_status() {
            return job_status;
        }

        public Integer getUser_job() {
            return user_job;
        }

        public List<ImageDataBean> getImage_list() {
            return image_list;
        }

        public List<Job_last_list> getJob_last_list() {
            return job_last_list;
        }

        public List<Job_status_list> getJob_status_list() {
            return job_status_list;
        }

        public List<User_job_list> getUser_job_list() {
            return user_job_list;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_distrinct(String address_distrinct) {
            this.address_distrinct = address_distrinct;
        }

        public void setJob_card(String job_card) {
            this.job_card = job_card;
        }

        public void setJob_insurance(String job_insurance) {
            this.job_insurance = job_insurance;
        }

        public void setJob_last(Integer job_last) {
            this.job_last = job_last;
        }

        public void setJob_status(Integer job_status) {
            this.job_status = job_status;
        }

        public void setUser_job(Integer user_job) {
            this.user_job = user_job;
        }

        public void setImage_list(List<ImageDataBean> image_list) {
            this.image_list = image_list;
        }

        public void setJob_last_list(List<Job_last_list> job_last_list) {
            this.job_last_list = job_last_list;
        }

        public void setJob_status_list(List<Job_status_list> job_status_list) {
            this.job_status_list = job_status_list;
        }

        public void setUser_job_list(List<User_job_list> user_job_list) {
            this.user_job_list = user_job_list;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * One option entry: job_last is a primitive int and reads 0 when unset, so an entry with
         * code 0 cannot be told apart from one with no code.
         */
        public static class Job_last_list {

            private int job_last;
            private String job_last_name;

            public int getJob_last() {
                return job_last;
            }

            public String getJob_last_name() {
                return job_last_name;
            }

            public void setJob_last(int job_last) {
                this.job_last = job_last;
            }

            public void setJob_last_name(String job_last_name) {
                this.job_last_name = job_last_name;
            }
        }

        /**
         * Same shape as Job_last_list, with status_name as the label; for example, with
         * ItemBean.getJob_status() returning 2, the entry whose getJob_status() is 2 is the one
         * holding the matching name.
         */
        public static class Job_status_list {

            private int job_status;
            private String status_name;

            public int getJob_status() {
                return job_status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setJob_status(int job_status) {
                this.job_status = job_status;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }
        }

        /**
         * Same shape again; compare getUser_job() with ItemBean.getUser_job().intValue() only
         * after checking that the boxed value is not null.
         */
        public static class User_job_list {

            private int user_job;
            private String user_job_name;

            public int getUser_job() {
                return user_job;
            }

            public String getUser_job_name() {
                return user_job_name;
            }

            public void setUser_job(int user_job) {
                this.user_job = user_job;
            }

            public void setUser_job_name(String user_job_name) {
                this.user_job_name = user_job_name;
            }
        }
    }
}
