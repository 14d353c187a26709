/*
 * Holds one page of construction tenders as read-only DataBean rows. Each row carries an id, name,
 * picture, type, package form and content, price limit, contact province and city, push date and
 * status.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/project/list: one page of construction tenders.
 */
public class MtEngineerBidListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is the only key for a tender in this class; the other fields are display values.
         */
        private String id;
        private String projectName;
        private String projectPiture;
        private String projectType;
        private String packageForm;
        private String packageContent;
        /**
         * priceLimit, pushDate and status are all Strings, so sorting or filtering on them
         * compares characters. For example, "900" orders after "1000" and must be parsed to
         * compare as numbers.
         */
        private String priceLimit;
        private String contactProvince;
        private String contactCity;
        private String pushDate;
        private String status;

        public String getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectPiture() {
            return projectPiture;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getPackageForm() {
            return packageForm;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public String getPriceLimit() {
            return priceLimit;
        }

        public String getContactProvince() {
            return contactProvince;
        }

        public String getContactCity() {
            return contactCity;
        }

        public String getPushDate() {
            return pushDate;
        }

        public String getStatus() {
            return status;
        }
    }
}
