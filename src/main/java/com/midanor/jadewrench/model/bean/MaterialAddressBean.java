/*
 * Holds one contact address: who to reach, their phone, and the location given twice. The location
 * appears once as province, city and area values and once as their display names. The fields can
 * be filled through the setters, the no-argument constructor or the nine-argument constructor,
 * which copies each argument straight into its field. Nothing checks that the value fields and the
 * name fields agree, so code that changes one should change the other.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The user's contact address for bids and orders.
 */
public class MaterialAddressBean {
    /**
     * Null until setData is called, so a new MaterialAddressBean holds no address.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String contactMan;
        private String contactPhone;
        private String contactProvince;
        private String contactCity;
        private String contactArea;
        private String contactAddress;
        /**
         * This is the display name that pairs with contactProvince. contactCityName and
         * contactAreaName pair with contactCity and contactArea in the same way.
         */
        private String contactProvinceName;
        private String contactCityName;
        private String contactAreaName;

        /**
         * Leaves every field null, so the fields can be filled one by one through the setters.
         */
        public DataBean() {
        }
        
        /**
         * All nine parameters are Strings, so swapping two of them, such as contactCity and
         * contactCityName, compiles without warning. The order is man, phone, the three location
         * values, the street address, then the three names.
         */
        public DataBean(String contactMan, String contactPhone, String contactProvince, String contactCity,
                        String contactArea, String contactAddress, String contactProvinceName,
                        String contactCityName, String contactAreaName) {
            this.contactMan = contactMan;
            this.contactPhone = contactPhone;
            this.contactProvince = contactProvince;
            this.contactCity = contactCity;
            this.contactArea = contactArea;
            this.contactAddress = contactAddress;
            this.contactProvinceName = contactProvinceName;
            this.contactCityName = contactCityName;
            this.contactAreaName = contactAreaName;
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

        public String getContactProvince() {
            return contactProvince;
        }

        public void setContactProvince(String contactProvince) {
            this.contactProvince = contactProvince;
        }

        public String getContactCity() {
            return contactCity;
        }

        public void setContactCity(String contactCity) {
            this.contactCity = contactCity;
        }

        public String getContactArea() {
            return contactArea;
        }

        public void setContactArea(String contactArea) {
            this.contactArea = contactArea;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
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
    }
}
