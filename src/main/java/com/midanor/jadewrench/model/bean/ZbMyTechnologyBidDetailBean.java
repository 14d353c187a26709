/*
 * Maps the reply for one of the user's technical scheme bids as a single DataBean of string
 * fields, with no list. It holds the bid, the tender it was placed on, and account and contact
 * fields on one flat level. Unlike the engineering document bid detail, it has positionPicture,
 * technicalName, account and pushDate, and lacks contactMan, creDate and the time requirement
 * fields. Every value is filled from outside and may be null.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of the technical scheme bid detail: one technical scheme bid.
 */
public class ZbMyTechnologyBidDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The is-prefixed fields are Strings, not booleans; compare them as text and handle null
         * separately, since no default is set here.
         */
        private String isBidderComplain;
        private String isPublisherComplain;
        private String isRefund;
        private String bidDetail;
        private String resumeName;
        private String resumeType;
        private String isBuy;
        private String isSinglePay;
        private String name;
        private String packageContent;
        /**
         * positionPicture is a string like all the rest; this class keeps whatever the reply holds
         * and does not check or load it.
         */
        private String positionPicture;
        private String priceLimit;
        private String projectId;
        private String projectType;
        private String resumeId;
        /**
         * totalBidPrice, priceLimit and minBidPrice are text, so numeric comparison needs parsing:
         * as text, "95" sorts after "120" because '9' is greater than '1'.
         */
        private String totalBidPrice;
        private String account;
        private String bidNo;
        private String contactCity;
        private String contactProvince;
        private String creTime;
        private String isPayDeposit;
        private String minBidPrice;
        private String projectName;
        private String pushDate;
        private String status;
        private String statusName;
        /**
         * technicalName also appears in the technical scheme tender beans; here it is one more
         * plain string of the bid reply.
         */
        private String technicalName;

        public String getIsBidderComplain() {
            return isBidderComplain;
        }

        public String getIsPublisherComplain() {
            return isPublisherComplain;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public String getBidDetail() {
            return bidDetail;
        }

        public String getResumeName() {
            return resumeName;
        }

        public String getResumeType() {
            return resumeType;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getIsSinglePay() {
            return isSinglePay;
        }

        public String getName() {
            return name;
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

        public String getProjectId() {
            return projectId;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getResumeId() {
            return resumeId;
        }

        public String getTotalBidPrice() {
            return totalBidPrice;
        }

        public String getAccount() {
            return account;
        }

        public String getBidNo() {
            return bidNo;
        }

        public String getContactCity() {
            return contactCity;
        }

        public String getContactProvince() {
            return contactProvince;
        }

        public String getCreTime() {
            return creTime;
        }

        public String getIsPayDeposit() {
            return isPayDeposit;
        }

        public String getMinBidPrice() {
            return minBidPrice;
        }

        public String getProjectName() {
            return projectName;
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
    }
}
