package com.ry.sqd.ui.authentication.bean;

import java.util.List;

public class DistrictResponseBean {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private List<DistrictBean> districtList;

        public List<DistrictBean> getDistrictList() {
            return districtList;
        }

        public void setDistrictList(List<DistrictBean> districtList) {
            this.districtList = districtList;
        }
    }
}
