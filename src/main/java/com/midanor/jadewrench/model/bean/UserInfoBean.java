/*
 * Extends RespondBean with a data object holding two token strings and a nested user record. The
 * user record mixes Strings, ints, a boolean and a double cash balance, all mutable through
 * setters. Every level may be null, since nothing is initialised.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The logged-in user, answered when another account is bound.
 */
public class UserInfoBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * token and ryToken are stored independently, so setting one leaves the other unchanged.
         */
        private String token;
        private String ryToken;
        /**
         * Callers reach user fields through getData().getUser(), and both steps can return null.
         */
        private UserBean user;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRyToken() {
            return ryToken;
        }

        public void setRyToken(String ryToken) {
            this.ryToken = ryToken;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            /**
             * id and userId are separate Strings, and nothing here ties one to the other, so each
             * must be read through its own getter.
             */
            private String id;
            private String userId;
            private String account;
            private String avatar;
            private String mobilePhone;
            /**
             * An int code with no range check here; it is 0 when absent.
             */
            private int userType;
            /**
             * This is false when absent, which cannot be told apart from an explicit false.
             */
            private boolean ispay;
            /**
             * corn and sincerityPoint are ints, so a missing value reads as 0.
             */
            private int corn;
            /**
             * cash is a binary double, so amounts such as 0.1 are not exact, and sums of several
             * values can drift in the last digits.
             */
            private double cash;
            private int sincerityPoint;
            /**
             * The status is a String rather than a boolean, so callers compare its text; it is
             * null when unset.
             */
            private String setPaymentPasswordStatus;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public boolean ispay() {
                return ispay;
            }

            public void setIspay(boolean ispay) {
                this.ispay = ispay;
            }

            public int getCorn() {
                return corn;
            }

            public void setCorn(int corn) {
                this.corn = corn;
            }

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public int getSincerityPoint() {
                return sincerityPoint;
            }

            public void setSincerityPoint(int sincerityPoint) {
                this.sincerityPoint = sincerityPoint;
            }

            public String getSetPaymentPasswordStatus() {
                return setPaymentPasswordStatus;
            }

            public void setSetPaymentPasswordStatus(String setPaymentPasswordStatus) {
                this.setPaymentPasswordStatus = setPaymentPasswordStatus;
            }
        }
    }
}
