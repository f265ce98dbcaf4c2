/*
 * Models a response whose single item holds tax_card, user_email and gradute_school strings, two
 * Integer codes (live_property, live_last), an ImageDataBean list and two option lists. Each
 * option entry pairs a primitive int code with a name, while the selected codes on ItemBean are
 * boxed and read null when unset. To find the entry for a selected code, check the code for null
 * and then compare it with each entry's int.
 */
package com.ry.sqd.ui.authentication.bean;

import java.util.List;

public class MorePersonalInfoBean {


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

    public static class ItemBean {

        private String tax_card;
        private String user_email;
        /**
         * Boxed Integer codes: null means unset, and unboxing a null value throws
         * NullPointerException.
         */
        private Integer live_property;
        private Integer live_last;
        private String gradute_school;
        /**
         * Stored by reference, so later edits to the passed list show through getImage_list.
         */
        private List<ImageDataBean> image_list;

        /**
         * Option lists; either may be null if never set, so iterate only after a null check.
         */
        private List<Live_property_list> live_property_list;
        private List<Live_last_list> live_last_list;

        public String getTax_card() {
            return tax_card;
        }

        public String getUser_email() {
            return user_email;
        }

        public Integer getLive_property() {
            return live_property;
        }

        public Integer getLive_last() {
            return live_last;
        }

        public String getGradute_school() {
            return gradute_school;
        }

        public List<ImageDataBean> getImage_list() {
            return image_list;
        }

        public List<Live_property_list> getLive_property_list() {
            return live_property_list;
        }

        public List<Live_last_list> getLive_last_list() {
            return live_last_list;
        }

        public void setTax_card(String tax_card) {
            this.tax_card = tax_card;
        }

        public void setUser_email(String user_email) {
            this.user_email = user_email;
        }

        public void setLive_property(Integer live_property) {
            this.live_property = live_property;
        }

        public void setLive_last(Integer live_last) {
            this.live_last = live_last;
        }

        public void setGradute_school(String gradute_school) {
            this.gradute_school = gradute_school;
        }

        public void setImage_list(List<ImageDataBean> image_list) {
            this.image_list = image_list;
        }

        public void setLive_property_list(List<Live_property_list> live_property_list) {
            this.live_property_list = live_property_list;
        }

        public void setLive_last_list(List<Live_last_list> live_last_list) {
            this.live_last_list = live_last_list;
        }

        /**
         * One option: live_property is an int that reads 0 when unset, and property_name reads
         * null.
         */
        public static class Live_property_list {

            private int live_property;
            private String property_name;

            public int getLive_property() {
                return live_property;
            }

            public String getProperty_name() {
                return property_name;
            }

            public void setLive_property(int live_property) {
                this.live_property = live_property;
            }

            public void setProperty_name(String property_name) {
                this.property_name = property_name;
            }
        }

        /**
         * Same shape as Live_property_list; for example, a live_last of 1 on ItemBean matches the
         * entry whose getLive_last() returns 1.
         */
        public static class Live_last_list {

            private int live_last;
            private String live_last_name;

            public int getLive_last() {
                return live_last;
            }

            public String getLive_last_name() {
                return live_last_name;
            }

            public void setLive_last(int live_last) {
                this.live_last = live_last;
            }

            public void setLive_last_name(String live_last_name) {
                this.live_last_name = live_last_name;
            }
        }

    }
}
