/*
 * Maps the list reply for the user's technical scheme bids: a DataBean with five per-kind totals
 * and a dataMap list of DataMapBean rows, one per bid on this page. The totals match those in the
 * other list beans, so one shape serves all of them. No setter exists; every field is filled from
 * outside and may be null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/myBid/myBidTechnologyList: the counts of the user's bids of each tender kind and one
 * page of technical scheme bids.
 */
public class ZbMyTechnologylBidListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The totals are text and each may be null; parse them before showing or comparing them as
         * numbers.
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
         * Unlike the engineering document bid row, which has id and contactMan, this row has bidId
         * and account, plus positionPicture and technicalName. Code shared between the two lists
         * must read different getters.
         */
        public static class DataMapBean {
            /**
             * isBidderComplain and isRefund are Strings, not booleans, so tests on them compare
             * text.
             */
            private String isBidderComplain;
            private String bidId;
            private String isRefund;
            private String account;
            private String packageContent;
            private String positionPicture;
            private String priceLimit;
            private String projectType;
            private String pushDate;
            private String status;
            private String statusName;
            private String technicalName;
            /**
             * totalBidPrice is text, so sorting rows by it needs parsing: as text, "95" would come
             * after "120".
             */
            private String totalBidPrice;

            public String getIsBidderComplain() {
                return isBidderComplain;
            }

            public String getBidId() {
                return bidId;
            }

            public String getIsRefund() {
                return isRefund;
            }

            public String getAccount() {
                return account;
            }

            public String getPackageContent() {
                return packageContent;
            }

            public String getPositionPicture() {
                return positionPicture;
            }

            public String getPriceLimit() {
                return priceLimit;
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

            public String getTechnicalName() {
                return technicalName;
            }

            public String getTotalBidPrice() {
                return totalBidPrice;
            }
        }
    }
}
