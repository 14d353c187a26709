/*
 * Holds a list of collected entries for a multi-type list. The outer class wraps DataBean,
 * DataBean holds the dataMap list, and each DataMapBean element carries its text fields plus an
 * itemType. DataMapBean implements MultiItemEntity from BaseRecyclerViewAdapterHelper, so a
 * multi-item adapter from that library calls getItemType() on each element to choose its layout. A
 * reader goes through getData().getDataMap(). The class does not extend RespondBean, and every
 * level is null until set.
 */
package com.midanor.jadewrench.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RcMyCollectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Named dataMap but typed as a List; callers iterate it in order, and it is null until
         * set.
         */
        private List<DataMapBean> dataMap;

        public List<DataMapBean> getDataMap() {
            return dataMap;
        }

        public void setDataMap(List<DataMapBean> dataMap) {
            this.dataMap = dataMap;
        }

        public static class DataMapBean implements MultiItemEntity {
            private String status;
            private String id;
            private String unit;
            private String categoryName;
            /**
             * limitPrice and price are separate Strings, and no relation between them is enforced.
             * Comparing them needs parsing, since as text "999" compares greater than "1000".
             */
            private String limitPrice;
            private String productName;
            private String qty;
            private String title;
            /**
             * Returned by getItemType(), which the adapter uses to pick a layout. It is not
             * derived from any other field here and reads 0 until setItemType is called, so every
             * unset element falls under type 0.
             */
            private int itemType;
            private String image;
            private String price;
            /**
             * requireType and status are Strings separate from the int itemType, and nothing here
             * derives one from the other. A caller that wants the layout to follow them must call
             * setItemType itself.
             */
            private String requireType;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getLimitPrice() {
                return limitPrice;
            }

            public void setLimitPrice(String limitPrice) {
                this.limitPrice = limitPrice;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRequireType() {
                return requireType;
            }

            public void setRequireType(String requireType) {
                this.requireType = requireType;
            }
        }
    }
}
