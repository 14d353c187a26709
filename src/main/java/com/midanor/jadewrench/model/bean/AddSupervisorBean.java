/*
 * Adds a list of supervisors, each a user name and a phone, to the common RespondBean reply
 * fields.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Supervisor list of a project.
 */
public class AddSupervisorBean extends RespondBean {
    /**
     * Starts as null and stays null unless set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String userName;
        private String phone;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
