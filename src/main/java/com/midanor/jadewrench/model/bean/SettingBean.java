/*
 * Reads the user's real name and verification status from data. personStatus is kept as a string,
 * so a check against "1" must use equals rather than ==. A null data object means neither value
 * arrived.
 */
package com.midanor.jadewrench.model.bean;

public class SettingBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String realName;
        /**
         * "1" when the real name is verified
         */
        private String personStatus;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPersonStatus() {
            return personStatus;
        }

        public void setPersonStatus(String personStatus) {
            this.personStatus = personStatus;
        }
    }
}
