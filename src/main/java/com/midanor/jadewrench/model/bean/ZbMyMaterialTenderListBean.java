/*
 * Maps the list reply for the user's engineering document tenders: a DataBean with five per-kind
 * totals and a dataMap list of DataMapBean rows, one per tender on this page. Its shape is the
 * same as the design and technical scheme tender list beans, so code handling those can be
 * mirrored here. No field has a setter; each is filled from outside.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of the user's engineering document tenders: the counts of the user's tenders of each kind
 * and one page of them.
 */
public class ZbMyMaterialTenderListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The five totals are text and each may be null; a caller needs to parse them before using
         * them as numbers.
         */
        private String projectPageTotal;
        private String designPageTotal;
        private String technologyPageTotal;
        private String projectInfoPageTotal;
        private String selfBuildingPageTotal;
        /**
         * Only this page's rows; null when the reply carries no list, so check before iterating.
         */
        private List<DataMapBean> dataMap;

        public String getProjectPageTotal() {
            return projectPageTotal;
        }

        public String getDesignPageTotal() {
            return designPageTotal;
        }

        public String getTechnologyPageTotal() {
            return technologyPageTotal;
        }

        public String getProjectInfoPageTotal() {
            return projectInfoPageTotal;
        }

        public String getSelfBuildingPageTotal() {
            return selfBuildingPageTotal;
        }

        public List<DataMapBean> getDataMap() {
            return dataMap;
        }

        /**
         * Compared with the design tender row, this one has no imagePicture; id is present here
         * but not in the detail bean.
         */
        public static class DataMapBean {
            private String isRefund;
            private String id;
            private String bidNumber;
            private String packageContent;
            private String priceLimit;
            private String projectName;
            private String projectType;
            private String pushDate;
            private String status;
            private String statusName;

            public String getIsRefund() {
                return isRefund;
            }

            public String getId() {
                return id;
            }

            public String getBidNumber() {
                return bidNumber;
            }

            public String getPackageContent() {
                return packageContent;
            }

            public String getPriceLimit() {
                return priceLimit;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getPushDate() {
                return pushDate;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }
        }
    }
}
