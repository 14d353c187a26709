/*
 * Holds one DataBean describing a single sale posting in detail. It has the purchase-detail field
 * set plus images, invoice type, transport flag, quantity limit and price. All twenty-four fields
 * are Strings with pass-through getters and setters; no value is trimmed, parsed or validated.
 * getData returns null until setData has stored a DataBean. As in the purchase detail, each
 * location or category code sits next to its display name, and nothing keeps the two in step.
 */
package com.midanor.jadewrench.model.bean;

public class RecoveryMySaleDetailBean {
    /**
     * A single reference: setData swaps the whole DataBean, and the old instance is no longer
     * reachable through this wrapper.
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
         * imagePaths is one String, not a list. Splitting out several paths is left to the reader,
         * and a null or empty value leaves nothing to split.
         */
        private String imagePaths;
        private String address;
        private String area;
        private String areaName;
        private String categoryId;
        private String categoryName;
        private String city;
        private String cityName;
        private String contactMan;
        private String contactPhone;
        private String howOld;
        /**
         * invoiceType and isTransport are stored as raw String codes. No method maps them to
         * meanings, so any check against a specific value is done by the caller.
         */
        private String invoiceType;
        private String isTransport;
        /**
         * limitQty and qty are independent Strings; nothing here checks whether either is numeric
         * or how they compare.
         */
        private String limitQty;
        private String model;
        private String paymentRemark;
        /**
         * price is a String here but a double in RecoveryMyBidBean. Moving a price between the two
         * needs Double.parseDouble in one direction and String.valueOf in the other.
         * Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String price;
        private String productName;
        private String province;
        private String provinceName;
        private String qty;
        private String remark;
        private String title;
        /**
         * unit is carried next to qty and limitQty; no code here converts between units.
         */
        private String unit;

        public String getImagePaths() {
            return imagePaths;
        }

        public void setImagePaths(String imagePaths) {
            this.imagePaths = imagePaths;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getContactMan() {
            return contactMan;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getHowOld() {
            return howOld;
        }

        public void setHowOld(String howOld) {
            this.howOld = howOld;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getIsTransport() {
            return isTransport;
        }

        public void setIsTransport(String isTransport) {
            this.isTransport = isTransport;
        }

        public String getLimitQty() {
            return limitQty;
        }

        public void setLimitQty(String limitQty) {
            this.limitQty = limitQty;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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
