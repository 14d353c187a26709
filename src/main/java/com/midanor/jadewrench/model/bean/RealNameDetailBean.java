/*
 * Exposes the data payload and each of its eight Strings through getters only. Neither class
 * declares a setter, so callers can read these values but cannot change them through this class.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The submitted real-name verification (UserVerification/getUserRealNameVerification). region is
 * the area name; the picture fields are paths on the static host.
 */
public class RealNameDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field starts null, and no method of this class assigns one.
     */
    public static class DataBean {
        private String id;
        private String realName;
        private String idCardNum;
        private String provinceName;
        private String cityName;
        private String region;
        /**
         * idCardPositive and idCardRebellion are separate Strings; nothing here checks that either
         * is present, so callers handle null before using them.
         */
        private String idCardPositive;
        private String idCardRebellion;

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegion() {
            return region;
        }

        public String getIdCardPositive() {
            return idCardPositive;
        }

        public String getIdCardRebellion() {
            return idCardRebellion;
        }
    }
}
