/*
 * Holds one page of postings as a flat List of DataBean rows directly under data, without the
 * pageList layer that MtMyTalentRecruitBean uses. The row fields are Strings that only reflection
 * fills, and they are null when absent.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of job postings (mt/projectRecruitment/list).
 */
public class MtTalentRecruitListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String jobPosition;
        private String projectType;
        private String positionNumber;
        private String salary;
        /**
         * Location comes as projectProvince and projectCity here, whereas MtMyTalentRecruitBean
         * rows use provinceName and cityName, so one adapter cannot read both row types through
         * the same getters.
         */
        private String projectProvince;
        private String projectCity;
        private String pushDate;
        private String status;
        private String isAuthentication;

        public String getId() {
            return id;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getPositionNumber() {
            return positionNumber;
        }

        public String getSalary() {
            return salary;
        }

        public String getProjectProvince() {
            return projectProvince;
        }

        public String getProjectCity() {
            return projectCity;
        }

        public String getPushDate() {
            return pushDate;
        }

        public String getStatus() {
            return status;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }
    }
}
