/*
 * Carries the recovery email in two string forms, the full address in email and the display form
 * in emailStr, inside a data object with getters and setters at both levels.
 */
package com.midanor.jadewrench.model.bean;

public class EmailRecoveryBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String email;
        /**
         * the address as shown to the user (partly hidden)
         */
        private String emailStr;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmailStr() {
            return emailStr;
        }

        public void setEmailStr(String emailStr) {
            this.emailStr = emailStr;
        }
    }
}
