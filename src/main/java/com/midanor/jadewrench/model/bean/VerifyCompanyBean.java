/*
 * Holds the enterprise verification reply as plain strings inside one data object, reached through
 * getData(). Neither class assigns any field. All values arrive only when the object is populated
 * from outside, and any field missing there stays null.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The submitted enterprise verification (au/authentication/enterpriseInfo). province, city and
 * region are ids, the *Name fields their names; the picture fields are paths on the static host.
 */
public class VerifyCompanyBean extends RespondBean {
    /**
     * getData() returns null when nothing was set, so a chained call to a DataBean getter needs a
     * null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Region ids and their names are kept side by side, so names can be shown directly while the
     * ids stay available; nothing here checks that a name matches its id.
     */
    public static class DataBean {
        private String enterpriseName;
        private String enterpriseCode;
        private String realName;
        private String idCardNum;
        private String province;
        private String city;
        private String region;
        private String provinceName;
        private String cityName;
        private String regionName;
        private String address;
        private String businessScope;
        /**
         * Each of the four picture fields is a single string, so it holds one picture per field;
         * nothing here checks the path or its form.
         */
        private String idCardPositive;
        private String idCardRebellion;
        private String businessLicence;
        private String aptitude;

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getEnterpriseCode() {
            return enterpriseCode;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getIdCardPositive() {
            return idCardPositive;
        }

        public String getIdCardRebellion() {
            return idCardRebellion;
        }

        public String getBusinessLicence() {
            return businessLicence;
        }

        public String getAptitude() {
            return aptitude;
        }
    }
}
