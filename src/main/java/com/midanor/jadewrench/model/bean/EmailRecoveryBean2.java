/*
 * Carries the result of a recovery step as two strings inside data, userId and
 * validCodeKeyResetPwd, each read and written through a getter and setter; both stay null when the
 * response leaves them out.
 */
package com.midanor.jadewrench.model.bean;

public class EmailRecoveryBean2 extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userId;
        private String validCodeKeyResetPwd;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getValidCodeKeyResetPwd() {
            return validCodeKeyResetPwd;
        }

        public void setValidCodeKeyResetPwd(String validCodeKeyResetPwd) {
            this.validCodeKeyResetPwd = validCodeKeyResetPwd;
        }
    }
}
