/*
 * Carries the full record of one rental bid inside a single data wrapper: the machine and how
 * many, the rent time, prices and fees, payment, lodging and invoice terms, a contact with a
 * four-part address, status, picture paths as text, two payment flags and a nested function
 * object. Every field is a plain mutable value whose getter and setter pass it through unchanged,
 * with no parsing, checks or copies. The wrapper's DataBean must be created and set before any of
 * its values can be read.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One bid on a machine rental, as the publisher checks it.
 */
public class MachineRentCheckBidBean {
    /**
     * Null until setData runs; getData returns that same object, so edits made through it are seen
     * here.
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
         * bidId and bidNumber are separate strings; nothing here ties them together or checks that
         * either is present.
         */
        private String bidId;
        private String bidNumber;
        private String title;
        private String productName;
        private String model;
        private String brand;
        private String qty;
        /**
         * unit of the machine count
         */
        private String unit2;
        /**
         * The rent time is text, paired with unit below, and nothing here parses or joins the two.
         */
        private String rentTime;
        /**
         * unit of the rent time
         */
        private String unit;
        /**
         * price, amount and inOutFee are all text, so any total, such as adding the fee to the
         * amount, needs each one parsed first; blank or malformed text is not caught here.
         */
        private String price;
        private String amount;
        private String inOutFee;
        /**
         * Free-form text, stored as given.
         */
        private String paymentRemark;
        /**
         * Kept as free text, not a flag.
         */
        private String accommodation;
        /**
         * An int code with no mapping given here; unset, it reads 0.
         */
        private int invoiceType;
        private String contactMan;
        private String contactPhone;
        /**
         * Four separate address parts, from province down to street, which nothing here joins or
         * checks for agreement.
         */
        private String contactProvinceName;
        private String contactCityName;
        private String contactAreaName;
        private String contactAddress;
        /**
         * No code list is given in this class; an unset status reads 0.
         */
        private int status;
        /**
         * JSON text of the picture path list
         */
        private String imagePaths;
        /**
         * Both payment flags read false when never set, so an unfilled bean looks the same as one
         * where neither applies.
         */
        private boolean singlePay;
        private boolean payDeposit;
        /**
         * Held by reference, null until its setter runs, and never derived from the other fields.
         */
        private UserModuleFunctionBean userModuleFunctionBean;

        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getUnit2() {
            return unit2;
        }

        public void setUnit2(String unit2) {
            this.unit2 = unit2;
        }

        public String getRentTime() {
            return rentTime;
        }

        public void setRentTime(String rentTime) {
            this.rentTime = rentTime;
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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getInOutFee() {
            return inOutFee;
        }

        public void setInOutFee(String inOutFee) {
            this.inOutFee = inOutFee;
        }

        public String getPaymentRemark() {
            return paymentRemark;
        }

        public void setPaymentRemark(String paymentRemark) {
            this.paymentRemark = paymentRemark;
        }

        public String getAccommodation() {
            return accommodation;
        }

        public void setAccommodation(String accommodation) {
            this.accommodation = accommodation;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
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

        public String getContactProvinceName() {
            return contactProvinceName;
        }

        public void setContactProvinceName(String contactProvinceName) {
            this.contactProvinceName = contactProvinceName;
        }

        public String getContactCityName() {
            return contactCityName;
        }

        public void setContactCityName(String contactCityName) {
            this.contactCityName = contactCityName;
        }

        public String getContactAreaName() {
            return contactAreaName;
        }

        public void setContactAreaName(String contactAreaName) {
            this.contactAreaName = contactAreaName;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the raw text; parsing it into paths is left to the caller, and an unset value is
         * null.
         */
        public String getImagePaths() {
            return imagePaths;
        }

        public void setImagePaths(String imagePaths) {
            this.imagePaths = imagePaths;
        }

        public boolean isSinglePay() {
            return singlePay;
        }

        public void setSinglePay(boolean singlePay) {
            this.singlePay = singlePay;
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
