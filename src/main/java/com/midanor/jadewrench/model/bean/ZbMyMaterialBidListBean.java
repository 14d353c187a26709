/*
 * Maps the list reply for the user's engineering document bids: a DataBean with five per-kind
 * totals and a dataMap list holding one DataMapBean per bid on this page. The same five totals
 * appear in the tender list beans, so bid and tender lists report counts in one shape. Nothing
 * here assigns a field; each is set from outside and may be null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/myBid/myProjectInformationBidList: the counts of the user's bids of each tender kind
 * and one page of engineering document bids.
 */
public class ZbMyMaterialBidListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each total is text and can be null, so a caller showing it as a number should parse it
         * and fall back on null or bad input.
         */
        private String projectPageTotal;
        private String designPageTotal;
        private String technologyPageTotal;
        private String projectInfoPageTotal;
        private String selfBuildingPageTotal;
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
         * A row shares the prices, status, contactMan, isBidderComplain and isRefund with the bid
         * detail bean. It adds id and pushDate, and leaves out the contact place, bidNo and
         * deposit fields.
         */
        public static class DataMapBean {
            private String isBidderComplain;
            private String id;
            private String isRefund;
            private String contactMan;
            private String packageContent;
            private String priceLimit;
            private String projectName;
            private String projectType;
            private String pushDate;
            private String status;
            private String statusName;
            /**
             * totalBidPrice is text like the other prices; sorting rows by it needs numeric
             * parsing, since text order puts 900 after 1000.
             */
            private String totalBidPrice;

            public String getIsBidderComplain() {
                return isBidderComplain;
            }

            public String getId() {
                return id;
            }

            public String getIsRefund() {
                return isRefund;
            }

            public String getContactMan() {
                return contactMan;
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

            public String getTotalBidPrice() {
                return totalBidPrice;
            }
        }
    }
}
