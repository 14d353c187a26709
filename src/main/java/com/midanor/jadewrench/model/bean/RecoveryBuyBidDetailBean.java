/*
 * Wraps one bid's full detail in a single DataBean. That detail covers quantities, prices,
 * location codes with their display names, contact data, status strings, three boolean flags and a
 * nested UserModuleFunctionBean. Each field has a plain getter and setter, and no value is
 * computed from another. Primitive fields take their defaults when absent: the ints become 0 and
 * the booleans false. The String and object fields stay null. Callers therefore have to tell
 * "absent" from a real 0 or false on their own.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The user's bid on a scrap purchase.
 */
public class RecoveryBuyBidDetailBean {
    /**
     * Null until setData runs or a mapper fills it. Every getData() chain must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes types on purpose by field. howOld and invoiceType are ints, transport and status are
     * Strings, and the complaint and deposit flags are booleans. Keep each field's type when you
     * edit, because callers compare each one in its own way.
     */
    public static class DataBean {
        private String usedId;
        private String bidNumber;
        private String createDate;
        private String title;
        private String categoryName;
        private String productName;
        /**
         * tQty sits next to qty and limitQty as separate fields. The code sets none of them from
         * another, so keep each one up to date on its own.
         */
        private String tQty;
        private String qty;
        private String limitQty;
        private String unit;
        /**
         * price and limitPrice are text like the quantities above. Parse them before any
         * comparison or sum.
         */
        private String price;
        private String limitPrice;
        /**
         * 1 new, 2 used
         */
        private int howOld;
        /**
         * A primitive int, so a missing value reads as 0.
         */
        private int invoiceType;
        /**
         * "0" no transport included, "1" included
         */
        private String transport;
        /**
         * JSON text of the picture path list
         */
        private String imagePaths;
        /**
         * contactMan and contactPhone are stored exactly as received. No check or formatting
         * happens here.
         */
        private String contactMan;
        private String contactPhone;
        /**
         * province, city and area hold codes, and provinceName, cityName and areaName hold the
         * matching display text. The two sets are separate fields, so updating one does not update
         * the other.
         */
        private String province;
        private String city;
        private String area;
        private String address;
        private String provinceName;
        private String cityName;
        private String areaName;
        /**
         * status and isRefund are Strings, so a comparison must be a text equality, never a
         * numeric one.
         */
        private String status;
        private String isRefund;
        /**
         * These three flags are primitive booleans and default to false when not set. A missing
         * value and an explicit false look the same.
         */
        private boolean bidderComplain;
        private boolean publisherComplain;
        private boolean payDeposit;
        /**
         * Nested object that stays null when absent. Check it before reading its members.
         */
        private UserModuleFunctionBean userModuleFunctionBean;

        public String getUsedId() {
            return usedId;
        }

        public void setUsedId(String usedId) {
            this.usedId = usedId;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * The accessors keep the lowercase "t" of the field name, as in gettQty and settQty.
         * Renaming them changes the method names every caller uses.
         */
        public String gettQty() {
            return tQty;
        }

        public void settQty(String tQty) {
            this.tQty = tQty;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getLimitQty() {
            return limitQty;
        }

        public void setLimitQty(String limitQty) {
            this.limitQty = limitQty;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        /**
         * Returns 0 when no value was ever set, and 0 is neither of the two documented codes.
         */
        public int getHowOld() {
            return howOld;
        }

        public void setHowOld(int howOld) {
            this.howOld = howOld;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        /**
         * Returns the raw String, or null when absent, so a check must compare text rather than a
         * number.
         */
        public String getTransport() {
            return transport;
        }

        public void setTransport(String transport) {
            this.transport = transport;
        }

        /**
         * Returns the stored text unparsed. Each caller must decode the list itself and handle
         * null or malformed text.
         */
        public String getImagePaths() {
            return imagePaths;
        }

        public void setImagePaths(String imagePaths) {
            this.imagePaths = imagePaths;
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        /**
         * Each of these three flag getters uses the isX form because its field is a primitive
         * boolean.
         */
        public boolean isBidderComplain() {
            return bidderComplain;
        }

        public void setBidderComplain(boolean bidderComplain) {
            this.bidderComplain = bidderComplain;
        }

        public boolean isPublisherComplain() {
            return publisherComplain;
        }

        public void setPublisherComplain(boolean publisherComplain) {
            this.publisherComplain = publisherComplain;
        }

        public boolean isPayDeposit() {
            return payDeposit;
        }

        public void setPayDeposit(boolean payDeposit) {
            this.payDeposit = payDeposit;
        }

        public UserModuleFunctionBean getUserModuleFunctionBean() {
            return userModuleFunctionBean;
        }

        public void setUserModuleFunctionBean(UserModuleFunctionBean userModuleFunctionBean) {
            this.userModuleFunctionBean = userModuleFunctionBean;
        }
    }
}
