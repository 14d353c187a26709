/*
 * Holds one page of labour resources as a flat List of DataBean rows under data. A single row type
 * serves every kind of resource, so fields that do not apply to a given row stay null, and display
 * code must tolerate null from any getter. All values are Strings that only reflection fills.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of labour resources (work teams, specialist crews or individuals) for the lists of
 * MtTalentInfoActivity.
 */
public class MtTalentInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String isAuthentication;
        private String resumeName;
        private String workteamName;
        /**
         * imagepath is passed through unchanged, and nothing here resolves it to a full address.
         */
        private String imagepath;
        private String kindWork;
        /**
         * workers, age and expectedSalary are text, so numeric use needs parsing, and a failed
         * parse shows up only at that point.
         */
        private String workers;
        private String deviceName;
        private String age;
        private String expectedSalary;
        private String willingWorkingplace;
        private String pushDate;

        public String getId() {
            return id;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public String getResumeName() {
            return resumeName;
        }

        public String getWorkteamName() {
            return workteamName;
        }

        public String getImagepath() {
            return imagepath;
        }

        public String getKindWork() {
            return kindWork;
        }

        public String getWorkers() {
            return workers;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getAge() {
            return age;
        }

        public String getExpectedSalary() {
            return expectedSalary;
        }

        public String getWillingWorkingplace() {
            return willingWorkingplace;
        }

        public String getPushDate() {
            return pushDate;
        }
    }
}
