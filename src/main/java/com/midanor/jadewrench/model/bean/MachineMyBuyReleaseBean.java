/*
 * Holds the purchase requests the user has published, as a list of rows with identifier, publish
 * number, place, product, quantity, status and bid count. Each row is a plain mutable holder;
 * getters return the stored values unchanged, and setters take any value, including null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MachineMyBuyReleaseBean {
    /**
     * Null until set, so a caller must check it before looping over the rows.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and publishNo are two separate strings; nothing here ties one to the other or checks
         * that either is present.
         */
        private String id;
        /**
         * The bid count is text, so any arithmetic on it needs parsing first.
         */
        private String bidNumber;
        private String cityName;
        private String createTime;
        private String productName;
        private String provinceName;
        private String publishNo;
        private String qty;
        /**
         * No code list is given here; unset, it reads 0, which callers cannot tell apart from a 0
         * that was filled in.
         */
        private int status;
        private String title;
        /**
         * Kept apart from qty and never joined to it here.
         */
        private String unit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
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

        public String getPublishNo() {
            return publishNo;
        }

        public void setPublishNo(String publishNo) {
            this.publishNo = publishNo;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
