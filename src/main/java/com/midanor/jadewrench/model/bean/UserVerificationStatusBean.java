/*
 * Carries a user's verification states as a nested DataBean added to whatever RespondBean holds.
 * setData and getData pass the same DataBean reference in and out, and no method here reads,
 * checks or combines the values.
 */
package com.midanor.jadewrench.model.bean;

public class UserVerificationStatusBean extends RespondBean {

    /**
     * Starts null, so getData returns null until setData is called; callers must check it before
     * reading any state.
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
         * Each state is a plain int that defaults to 0 when never set; no range is enforced, so
         * any int a setter receives is kept as is.
         */
        private int mobileCertificationState;
        /**
         * phone is the only text field here; it stays null until setPhone is called.
         */
        private String phone;
        private int paymentPasswordState;
        private int emailCertificationState;
        private int securityCertificationState;
        private int realNameCertificationState;

        public int getMobileCertificationState() {
            return mobileCertificationState;
        }

        public void setMobileCertificationState(int mobileCertificationState) {
            this.mobileCertificationState = mobileCertificationState;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPaymentPasswordState() {
            return paymentPasswordState;
        }

        public void setPaymentPasswordState(int paymentPasswordState) {
            this.paymentPasswordState = paymentPasswordState;
        }

        public int getEmailCertificationState() {
            return emailCertificationState;
        }

        public void setEmailCertificationState(int emailCertificationState) {
            this.emailCertificationState = emailCertificationState;
        }

        public int getSecurityCertificationState() {
            return securityCertificationState;
        }

        public void setSecurityCertificationState(int securityCertificationState) {
            this.securityCertificationState = securityCertificationState;
        }

        public int getRealNameCertificationState() {
            return realNameCertificationState;
        }

        public void setRealNameCertificationState(int realNameCertificationState) {
            this.realNameCertificationState = realNameCertificationState;
        }
    }
}
