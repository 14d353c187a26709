/*
 * Wraps one page of design tenders as rows under data.dataMap, each row made of read-only strings.
 * No setter exists at any level, so every value comes from outside population, and one missing
 * from the source stays null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/projectDesign/list: one page of design tenders.
 */
public class ZbDesignListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Returned as the same list reference and null when no rows were set, so a caller must
         * guard it before iterating.
         */
        private List<DataMapBean> dataMap;

        public List<DataMapBean> getDataMap() {
            return dataMap;
        }

        public static class DataMapBean {
            private String id;
            private String projectName;
            /**
             * imagePicture is a single string per row; this bean holds no image data and does no
             * path handling.
             */
            private String imagePicture;
            private String projectType;
            private String packageContent;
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

            public String getImagePicture() {
                return imagePicture;
            }

            public String getProjectType() {
                return projectType;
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
}
