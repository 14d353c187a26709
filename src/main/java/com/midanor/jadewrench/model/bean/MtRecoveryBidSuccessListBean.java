/*
 * Holds one page of won recovery bids as a flat List of DataBean rows, each of which also serves
 * as a row model for a multi-type list adapter. Only reflection fills the String row fields.
 * itemType alone is an int with a setter, and nothing here ties it to bidType.
 */
package com.midanor.jadewrench.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of um/base/winList: one page of won recovery buys (bidType 1) and sales (bidType 2).
 */
public class MtRecoveryBidSuccessListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Implementing MultiItemEntity lets a BaseRecyclerViewAdapterHelper multi-type adapter call
     * getItemType() to choose the layout for each row.
     */
    public static class DataBean implements MultiItemEntity {
        private String bidType;
        private String title;
        private String image;
        private String categoryName;
        private String qty;
        private String unit;
        private String price;
        private String limitPrice;
        private String provinceName;
        private String cityName;
        private String createDate;
        /**
         * Holds 0, the int default, until setItemType assigns a view type; nothing in this class
         * sets it.
         */
        private int itemType;

        public String getBidType() {
            return bidType;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getQty() {
            return qty;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
