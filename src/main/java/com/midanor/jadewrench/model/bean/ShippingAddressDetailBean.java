/*
 * Reads one address from data with the location split into province, city, region and detail
 * address, plus a postal code and a default flag. Every field except id has a setter, so an edit
 * page can load this object, overwrite its fields from the inputs and send it on. id has no
 * setter, so it can only come from parsing, and a DataBean built with new keeps it null.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One shipping address in detail, as loaded for editing and filled in before saving.
 */
public class ShippingAddressDetailBean extends RespondBean {
    /**
     * data has only a getter, so it is set by parsing alone. A response without it leaves data
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String receiver;
        private String phone;
        private String province;
        private String city;
        private String region;
        private String detailAddress;
        private String postalCode;
        /**
         * Named like ShippingAddressBean's flag, so its accessors are likewise isIsDefault and
         * setIsDefault.
         */
        private boolean isDefault;

        public String getId() {
            return id;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public boolean isIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
