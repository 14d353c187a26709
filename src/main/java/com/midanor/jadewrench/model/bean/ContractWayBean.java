/*
 * Wraps a response whose data part holds a single contact phone string; data and the phone stay
 * null when the response leaves them out, and both levels have getters and setters.
 */
package com.midanor.jadewrench.model.bean;

public class ContractWayBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String contactPhone;

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }
    }
}
