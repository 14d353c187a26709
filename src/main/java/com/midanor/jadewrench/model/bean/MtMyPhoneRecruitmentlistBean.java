/*
 * Holds the list of recruitments whose phone number the user has looked at. data is typed directly
 * as a list of DataBean.PageListBean, so the rows sit straight under data with no pageList level,
 * and DataBean has no fields and serves only to name the row class. Unlike the reply beans around
 * it, every field here has a setter, so rows can be built or edited by hand. getData returns the
 * list itself, so edits through it change this bean.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Recruitments whose phone number the user has looked at.
 */
public class MtMyPhoneRecruitmentlistBean {
    private List<DataBean.PageListBean> data;

    public List<DataBean.PageListBean> getData() {
        return data;
    }

    /**
     * Replaces the whole list reference; the bean keeps the caller's list, not a copy, so later
     * changes to that list show here.
     */
    public void setData(List<DataBean.PageListBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public static class PageListBean {
            private String id;
            private String pushDate;
            private String projectProvince;
            private String projectCity;
            private String projectType;
            private String jobPosition;
            private String positionNumber;
            private String salary;
            /**
             * Unlike the home page's recruitment rows, this row carries contactPhone and status;
             * the number is a plain string with no format check.
             */
            private String contactPhone;
            /**
             * status and isAuthentication are strings taken as sent, and nothing here limits them
             * to known values.
             */
            private String status;
            private String isAuthentication;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPushDate() {
                return pushDate;
            }

            public void setPushDate(String pushDate) {
                this.pushDate = pushDate;
            }

            public String getProjectProvince() {
                return projectProvince;
            }

            public void setProjectProvince(String projectProvince) {
                this.projectProvince = projectProvince;
            }

            public String getProjectCity() {
                return projectCity;
            }

            public void setProjectCity(String projectCity) {
                this.projectCity = projectCity;
            }

            public String getProjectType() {
                return projectType;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public String getJobPosition() {
                return jobPosition;
            }

            public void setJobPosition(String jobPosition) {
                this.jobPosition = jobPosition;
            }

            public String getPositionNumber() {
                return positionNumber;
            }

            public void setPositionNumber(String positionNumber) {
                this.positionNumber = positionNumber;
            }

            public String getSalary() {
                return salary;
            }

            public void setSalary(String salary) {
                this.salary = salary;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIsAuthentication() {
                return isAuthentication;
            }

            public void setIsAuthentication(String isAuthentication) {
                this.isAuthentication = isAuthentication;
            }
        }
    }
}
