/*
 * Extends RespondBean with a data payload. Its DataBean holds a nested UserBean plus five pairs of
 * numbers: each double field (grxf, xmxf, mf_xm, mf_jf and jf_xm) has an int partner with the same
 * name ending in _corn. All three classes are plain mutable holders whose getters return the field
 * as stored and whose setters replace it without checks.
 */
package com.midanor.jadewrench.model.bean;

public class MerberUpgradeBean extends RespondBean {

    /**
     * Null until setData is called.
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
         * Null until setUser is called, so reading user.getAddress() needs a null check on user
         * first.
         */
        private UserBean user;
        /**
         * Each double and its _corn int are separate fields. Setting grxf to 9.9 leaves grxf_corn
         * at whatever it held (0 if never set), and nothing rounds one into the other.
         */
        private double grxf;
        private int grxf_corn;
        private double xmxf;
        private int xmxf_corn;
        private double mf_xm;
        private int mf_xm_corn;
        private double mf_jf;
        private int mf_jf_corn;
        private double jf_xm;
        private int jf_xm_corn;

        /**
         * The accessor names keep the underscores of the fields, as getJf_xm_corn does for
         * jf_xm_corn, and they are declared in a different order from the fields.
         */
        public int getJf_xm_corn() {
            return jf_xm_corn;
        }

        public void setJf_xm_corn(int jf_xm_corn) {
            this.jf_xm_corn = jf_xm_corn;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public double getGrxf() {
            return grxf;
        }

        public void setGrxf(double grxf) {
            this.grxf = grxf;
        }

        public double getMf_jf() {
            return mf_jf;
        }

        public void setMf_jf(double mf_jf) {
            this.mf_jf = mf_jf;
        }

        public int getGrxf_corn() {
            return grxf_corn;
        }

        public void setGrxf_corn(int grxf_corn) {
            this.grxf_corn = grxf_corn;
        }

        public int getMf_xm_corn() {
            return mf_xm_corn;
        }

        public void setMf_xm_corn(int mf_xm_corn) {
            this.mf_xm_corn = mf_xm_corn;
        }

        public double getXmxf() {
            return xmxf;
        }

        public void setXmxf(double xmxf) {
            this.xmxf = xmxf;
        }

        public double getJf_xm() {
            return jf_xm;
        }

        public void setJf_xm(double jf_xm) {
            this.jf_xm = jf_xm;
        }

        public double getMf_xm() {
            return mf_xm;
        }

        public void setMf_xm(double mf_xm) {
            this.mf_xm = mf_xm;
        }

        public int getXmxf_corn() {
            return xmxf_corn;
        }

        public void setXmxf_corn(int xmxf_corn) {
            this.xmxf_corn = xmxf_corn;
        }

        public int getMf_jf_corn() {
            return mf_jf_corn;
        }

        public void setMf_jf_corn(int mf_jf_corn) {
            this.mf_jf_corn = mf_jf_corn;
        }

        /**
         * A nested static holder: userType defaults to 0, enable to false and address to null
         * until set.
         */
        public static class UserBean {
            private int userType;
            private boolean enable;
            private String address;

            /**
             * A boolean-style getter, so the property is read as isEnable.
             */
            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }
        }
    }
}
