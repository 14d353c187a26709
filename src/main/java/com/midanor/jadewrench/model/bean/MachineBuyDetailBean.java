/*
 * Holds the detail of one purchase request inside a single data wrapper: what is wanted and how
 * much, where, the price limit, invoice and transport terms, and how the viewing user relates to
 * it through bid and collection fields. All fields are plain mutable values with getters and
 * setters that store and return exactly what they are given, with no parsing or checks. Text
 * fields read as null, and numeric or flag fields as 0 or false, until something sets them.
 */
package com.midanor.jadewrench.model.bean;

public class MachineBuyDetailBean {
    /**
     * Null until setData runs, so callers reading through getData before that get null back.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String remark;
        private String unit;
        private String areaName;
        private String brand;
        private String categoryName;
        private String cityName;
        /**
         * An int code with no mapping given here; unset, it reads 0.
         */
        private int invoiceType;
        /**
         * Transport is given as ready-made text rather than the boolean used in
         * MachineBuyCheckBidBean, so it can only be shown or compared as text.
         */
        private String isTransportName;
        /**
         * The price limit is text, so any comparison with a bid's price needs parsing, and a blank
         * value is stored as is.
         */
        private String limitPrice;
        private String model;
        private String paymentRemark;
        private String productName;
        private String provinceName;
        private String qty;
        private String title;
        /**
         * Left unset, bidId reads null and bidStatus 0, and status below also reads 0, so a zero
         * does not show whether a value was actually filled in.
         */
        private String bidId;
        private int bidStatus;
        /**
         * Stored as given; nothing here builds or checks the link.
         */
        private String shareUrl;
        private int status;
        /**
         * Both flags read false when never set, so an unfilled bean looks like one with no bid and
         * no collection.
         */
        private boolean hasBid;
        private boolean hasCollection;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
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

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getIsTransportName() {
            return isTransportName;
        }

        public void setIsTransportName(String isTransportName) {
            this.isTransportName = isTransportName;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getPaymentRemark() {
            return paymentRemark;
        }

        public void setPaymentRemark(String paymentRemark) {
            this.paymentRemark = paymentRemark;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public int getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(int bidStatus) {
            this.bidStatus = bidStatus;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isHasBid() {
            return hasBid;
        }

        public void setHasBid(boolean hasBid) {
            this.hasBid = hasBid;
        }

        public boolean isHasCollection() {
            return hasCollection;
        }

        public void setHasCollection(boolean hasCollection) {
            this.hasCollection = hasCollection;
        }
    }
}
