/*
 * Holds the detail of one rental request inside a single data wrapper: the machine wanted and how
 * many, the rent time, place, price limit, fees, driver, lodging and invoice terms, pictures, and
 * how the viewing user relates to it through bid and collection fields. All fields are plain
 * mutable values with getters and setters that store and return exactly what they are given. Text
 * fields read as null, and numeric or flag fields as 0 or false, until something sets them, so an
 * unfilled bean looks like a request with no bid and no collection.
 */
package com.midanor.jadewrench.model.bean;

public class MachineRentDetailBean {
    /**
     * Null until setData runs; getData returns this same object rather than a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * unit and unit2 are two separate unit texts; in MachineRentCheckBidBean the same names
         * are documented apart, but this class ties neither to rentTime or qty.
         */
        private String unit;
        private String remark;
        /**
         * The rent time is text, so any arithmetic with it needs parsing first.
         */
        private String rentTime;
        private String accommodation;
        private String areaName;
        private String brand;
        private String categoryName;
        private String cityName;
        /**
         * Free text, stored as given with no checks.
         */
        private String driverAsk;
        /**
         * Raw text; MachineRentCheckBidBean documents a field of this name as path list text, but
         * this class parses nothing, and an unset value is null rather than an empty list.
         */
        private String imagePaths;
        /**
         * The fee and the price limit below are both text, so comparing or adding them needs
         * parsing, and blank text is not caught here.
         */
        private String inOutFee;
        /**
         * An int code with no mapping given here; unset, it reads 0.
         */
        private int invoiceType;
        private String limitPrice;
        private String model;
        private String paymentRemark;
        private String productName;
        private String provinceName;
        private String title;
        private String unit2;
        /**
         * Left unset, bidId reads null and bidStatus 0, as does status below, so a zero does not
         * show whether a value was filled in; hasBid is the separate flag beside them.
         */
        private String bidId;
        private int bidStatus;
        private String qty;
        /**
         * Stored as given; nothing here builds or checks the link.
         */
        private String shareUrl;
        private int status;
        /**
         * Set independently of each other and of bidId; nothing here keeps them consistent.
         */
        private boolean hasBid;
        private boolean hasCollection;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRentTime() {
            return rentTime;
        }

        public void setRentTime(String rentTime) {
            this.rentTime = rentTime;
        }

        public String getAccommodation() {
            return accommodation;
        }

        public void setAccommodation(String accommodation) {
            this.accommodation = accommodation;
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

        public String getDriverAsk() {
            return driverAsk;
        }

        public void setDriverAsk(String driverAsk) {
            this.driverAsk = driverAsk;
        }

        public String getImagePaths() {
            return imagePaths;
        }

        public void setImagePaths(String imagePaths) {
            this.imagePaths = imagePaths;
        }

        public String getInOutFee() {
            return inOutFee;
        }

        public void setInOutFee(String inOutFee) {
            this.inOutFee = inOutFee;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit2() {
            return unit2;
        }

        public void setUnit2(String unit2) {
            this.unit2 = unit2;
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

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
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
