/*
 * Holds one DataBean covering a single bid on a scrap sale together with the posting it targets.
 * It carries identifiers, dates, two quantity/price pairs, a minimum bid, payment method, images,
 * two sets of location names, status, refund, complaint and deposit flags, and a nested
 * UserModuleFunctionBean. Every accessor passes its field through unchanged, with no parsing or
 * cross-field check. Strings and the nested bean read null until set. The int payMethod reads 0
 * and the three booleans read false, so an unset flag cannot be told apart from a real false.
 * getData returns null until setData has run.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The user's bid on a scrap sale.
 */
public class RecoverySaleBidDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * usedId is held as given; nothing here checks it or ties it to bidNumber.
         */
        private String usedId;
        private String bidNumber;
        /**
         * createDate and createTime are two independent Strings. Neither is parsed, and no code
         * here derives one from the other.
         */
        private String createDate;
        private String createTime;
        private String title;
        private String categoryName;
        private String productName;
        private String qty;
        /**
         * tQty and tPrice pair with qty and price but are separate fields. Their accessors are
         * named gettQty, settQty, gettPrice and settPrice, with a lowercase t after get or set, so
         * callers must use those exact names.
         */
        private String tQty;
        private String price;
        private String tPrice;
        /**
         * minBidPrice is a String, so parse it and price before comparing them, because text
         * comparison puts "100" before "99".
         */
        private String minBidPrice;
        private String unit;
        /**
         * payMethod is an int code with no meaning assigned here. It reads 0 when never set, the
         * same as an explicitly stored 0.
         */
        private int payMethod;
        private String paymentRemark;
        /**
         * picture path of the scrap
         */
        private String imagePaths;
        private String contactMan;
        private String contactPhone;
        private String province;
        private String city;
        private String area;
        private String address;
        private String provinceName;
        private String cityName;
        private String areaName;
        /**
         * tProvinceName and tCityName are a second set of location names held beside provinceName
         * and cityName; this class has no area-name or code counterpart for them. Their accessors
         * use the same lowercase-t naming as tQty.
         */
        private String tProvinceName;
        private String tCityName;
        /**
         * status is a String here, while RecoveryMyBidBean and the release beans hold status as an
         * int. Matching a list row to this detail therefore needs a conversion such as
         * Integer.parseInt, which throws on null or non-numeric text.
         */
        private String status;
        private String isRefund;
        /**
         * Both complaint flags are primitive booleans that default to false, so the bean cannot
         * record "unknown" separately from "no complaint".
         */
        private boolean bidderComplain;
        private boolean publisherComplain;
        /**
         * payDeposit likewise reads false when never set.
         */
        private boolean payDeposit;
        /**
         * The nested bean is held by reference and is null until setUserModuleFunctionBean is
         * called, so callers reading it must check for null first.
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String gettQty() {
            return tQty;
        }

        public void settQty(String tQty) {
            this.tQty = tQty;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String gettPrice() {
            return tPrice;
        }

        public void settPrice(String tPrice) {
            this.tPrice = tPrice;
        }

        public String getMinBidPrice() {
            return minBidPrice;
        }

        public void setMinBidPrice(String minBidPrice) {
            this.minBidPrice = minBidPrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getPaymentRemark() {
            return paymentRemark;
        }

        public void setPaymentRemark(String paymentRemark) {
            this.paymentRemark = paymentRemark;
        }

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

        public String gettProvinceName() {
            return tProvinceName;
        }

        public void settProvinceName(String tProvinceName) {
            this.tProvinceName = tProvinceName;
        }

        public String gettCityName() {
            return tCityName;
        }

        public void settCityName(String tCityName) {
            this.tCityName = tCityName;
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
