/*
 * Carries one purchase bid's full record inside a single data wrapper: the item, its quantity and
 * price, payment and transport terms, a contact person with a four-part address, a status code,
 * picture paths as text and a nested function object. Every field is a plain mutable value with a
 * getter and setter. None of the accessors check, convert or copy what they pass through. A caller
 * must create and set the DataBean before anything can be read from it.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One bid on a machine purchase, as the buyer checks it.
 */
public class MachineBuyCheckBidBean {
    /**
     * Null until setData is called; getData hands back that same object, so changes made through
     * it show up in this wrapper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String productName;
        private String model;
        private String brand;
        /**
         * Quantity and price are kept as text, not numbers, so any sum or comparison means parsing
         * them first, and blank or malformed text is not caught here.
         */
        private String qty;
        private String unit;
        private String price;
        private String paymentRemark;
        /**
         * Defaults to false when never set, which cannot be told apart from an explicit false.
         */
        private boolean transport;
        private String contactMan;
        private String contactPhone;
        /**
         * The contact address comes in four separate parts from province down to street; nothing
         * in this class joins them or checks that they agree.
         */
        private String contactProvinceName;
        private String contactCityName;
        private String contactAreaName;
        private String contactAddress;
        /**
         * -1 cancelled, 0 editing, 1 waiting for the offer to be accepted, 2 and 4 waiting to sign, 3 and 8 failed, 5 waiting for the other side, 6 done
         */
        private int status;
        /**
         * JSON text of the picture path list
         */
        private String imagePaths;
        /**
         * Held by reference and null until setUserModuleFunctionBean runs; nothing here fills it
         * from the other fields.
         */
        private UserModuleFunctionBean userModuleFunctionBean;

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

        public String getPaymentRemark() {
            return paymentRemark;
        }

        public void setPaymentRemark(String paymentRemark) {
            this.paymentRemark = paymentRemark;
        }

        public boolean isTransport() {
            return transport;
        }

        public void setTransport(boolean transport) {
            this.transport = transport;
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

        /**
         * A status that was never set reads as 0, which the code list on the field maps to
         * editing.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the raw text; turning it into a list of paths is up to the caller, and an unset
         * value is null rather than an empty list.
         */
        public String getImagePaths() {
            return imagePaths;
        }

        public void setImagePaths(String imagePaths) {
            this.imagePaths = imagePaths;
        }

        public UserModuleFunctionBean getUserModuleFunctionBean() {
            return userModuleFunctionBean;
        }

        public void setUserModuleFunctionBean(UserModuleFunctionBean userModuleFunctionBean) {
            this.userModuleFunctionBean = userModuleFunctionBean;
        }
    }
}
