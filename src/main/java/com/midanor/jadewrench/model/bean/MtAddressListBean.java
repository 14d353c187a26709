/*
 * Holds the list of contact entries. Each DataBean pairs codes with display names for province,
 * city and area, and adds a contact name, phone and free-text address. It also carries engineering
 * and type classifications plus an isDefault flag. Contact and region fields have setters, so an
 * entry can be edited in place, while id, the two type pairs and isDefault are read-only.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The user's recruitment contacts (mt/projectRecruitment/getAddress): contact, phone and project
 * address.
 */
public class MtAddressListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id has no setter, so an edited entry keeps the identity it arrived with.
         */
        private String id;
        private String contactMan;
        private String contactPhone;
        /**
         * Each region level is stored twice, as a code and as a name, and the setters change them
         * independently. Updating contactCity without contactCityName leaves the two disagreeing.
         */
        private String contactProvince;
        private String contactProvinceName;
        private String contactCity;
        private String contactCityName;
        private String contactArea;
        private String contactAreaName;
        /**
         * Free text kept apart from the region names, so a full address line is built by joining
         * the province, city and area names with this field.
         */
        private String contactAddress;
        /**
         * engineeringTypeCode, engineeringTypeName, typeCode and typeName have only getters, so
         * editing an entry cannot change its classification.
         */
        private String engineeringTypeCode;
        private String engineeringTypeName;
        private String typeCode;
        private String typeName;
        /**
         * A String flag rather than a boolean, so testing it means comparing text. This class
         * gives no meaning to its values.
         */
        private String isDefault;

        public String getId() {
            return id;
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

        public String getContactProvinceName() {
            return contactProvinceName;
        }

        public void setContactProvinceName(String contactProvinceName) {
            this.contactProvinceName = contactProvinceName;
        }

        public String getContactCity() {
            return contactCity;
        }

        public void setContactCity(String contactCity) {
            this.contactCity = contactCity;
        }

        public String getContactCityName() {
            return contactCityName;
        }

        public void setContactCityName(String contactCityName) {
            this.contactCityName = contactCityName;
        }

        public String getContactArea() {
            return contactArea;
        }

        public void setContactArea(String contactArea) {
            this.contactArea = contactArea;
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

        public String getEngineeringTypeCode() {
            return engineeringTypeCode;
        }

        public String getEngineeringTypeName() {
            return engineeringTypeName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}
