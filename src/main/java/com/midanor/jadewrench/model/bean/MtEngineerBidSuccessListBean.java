/*
 * Holds one page of won tenders as a list of DataBean rows, each with the tender's name, picture,
 * type, package details, area, price limit, location and win date. Every field is private and has
 * only a getter, so values arrive by direct field writes, and any key the reply lacks reads as
 * null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/base/winList: one page of won tenders of the five kinds (bidType 1 to 5).
 */
public class MtEngineerBidSuccessListBean {
    private List<DataBean> data;

    /**
     * Returns the field itself, not a copy, so a caller's changes to the list show in this bean;
     * null when the reply has no data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a string, so callers compare or parse it themselves to tell the kinds apart.
         */
        private String bidType;
        private String projectName;
        private String projectPiture;
        private String projectType;
        private String packageForm;
        private String packageContent;
        private String buildingArea;
        private String priceLimit;
        private String contactProvince;
        private String contactCity;
        private String winDate;

        public String getBidType() {
            return bidType;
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

        public String getBuildingArea() {
            return buildingArea;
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

        public String getWinDate() {
            return winDate;
        }
    }
}
