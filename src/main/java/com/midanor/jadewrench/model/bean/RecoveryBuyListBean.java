/*
 * Holds a list of summary rows, each DataBean having eleven String fields with getters and
 * setters. It has the same field set as RecoveryHomeBean.PurchaseListBean, but the two are
 * distinct types, so a row of one can't be passed where the other is expected. Every value,
 * including limitPrice and qty, is text and is null when absent.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class RecoveryBuyListBean {
    /**
     * Null when absent. The getter returns this same list, so changes made by a caller show up
     * here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String with a plain accessor pair, with no conversion and no checks.
     */
    public static class DataBean {
        private String limitPrice;
        private String unit;
        private String categoryName;
        private String cityName;
        private String createTime;
        /**
         * id is the only identifier in a row. It is text, so any lookup must compare it as a
         * string.
         */
        private String id;
        private String productName;
        private String provinceName;
        private String qty;
        /**
         * A status held as a String, so a check must compare text rather than numbers.
         */
        private String status;
        private String title;

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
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

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
