/*
 * Wraps one page of self-built house tenders as a dataMap list under data, each row a set of
 * read-only strings. There are no setters at any level, so rows come only from outside population,
 * and unset values stay null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/selfBuildingInformation/list: one page of self-built house tenders.
 */
public class ZbBuildingListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * dataMap is a list of rows returned as the same reference; it is null when no rows were
         * set, so a caller must handle both an empty page and a missing one.
         */
        private List<DataMapBean> dataMap;

        public List<DataMapBean> getDataMap() {
            return dataMap;
        }

        public static class DataMapBean {
            private String id;
            private String projectName;
            private String projectPicture;
            private String packageForm;
            private String buildingArea;
            private String priceLimit;
            private String contactProvince;
            private String contactCity;
            /**
             * pushDate and status are text; no date parsing or status decoding happens here.
             */
            private String pushDate;
            private String status;

            public String getId() {
                return id;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectPicture() {
                return projectPicture;
            }

            public String getPackageForm() {
                return packageForm;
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

            public String getPushDate() {
                return pushDate;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
