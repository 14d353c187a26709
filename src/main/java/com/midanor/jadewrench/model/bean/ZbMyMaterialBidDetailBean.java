/*
 * Maps the reply for one of the user's bids on an engineering document tender as a single DataBean
 * of string fields, with no list. It mixes fields about the bid itself, about the tender it was
 * placed on and about the contact, all flat on one level. No field has a setter, so the object is
 * only read once filled from outside.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of mt/myBid/projectInformationBidDetail: one engineering document bid.
 */
public class ZbMyMaterialBidDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The is-prefixed fields (isBidderComplain, isPublisherComplain, isRefund, isBuy,
         * isSinglePay, isTimeRequirement, isPayDeposit) are Strings, not booleans, so a test on
         * them must compare text and treat null as its own case.
         */
        private String isBidderComplain;
        private String isPublisherComplain;
        private String isRefund;
        private String bidDetail;
        private String resumeType;
        private String resumeName;
        /**
         * timeRequirement and isTimeRequirement are separate fields; nothing here makes one depend
         * on the other, so each must be read on its own.
         */
        private String timeRequirement;
        private String isBuy;
        private String isSinglePay;
        private String isTimeRequirement;
        private String name;
        private String packageContent;
        private String priceLimit;
        private String projectId;
        private String projectName;
        private String projectType;
        private String resumeId;
        /**
         * totalBidPrice, priceLimit and minBidPrice are all text, so comparing them needs parsing
         * first; a plain string comparison orders by characters, putting a value like 900 after
         * 1000.
         */
        private String totalBidPrice;
        private String bidNo;
        private String contactCity;
        private String contactMan;
        private String contactProvince;
        /**
         * creDate and creTime are two separate strings; this class neither parses nor combines
         * them.
         */
        private String creDate;
        private String creTime;
        private String isPayDeposit;
        private String minBidPrice;
        private String status;
        private String statusName;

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

        public String getResumeType() {
            return resumeType;
        }

        public String getResumeName() {
            return resumeName;
        }

        public String getTimeRequirement() {
            return timeRequirement;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getIsSinglePay() {
            return isSinglePay;
        }

        public String getIsTimeRequirement() {
            return isTimeRequirement;
        }

        public String getName() {
            return name;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public String getPriceLimit() {
            return priceLimit;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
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

        public String getBidNo() {
            return bidNo;
        }

        public String getContactCity() {
            return contactCity;
        }

        public String getContactMan() {
            return contactMan;
        }

        public String getContactProvince() {
            return contactProvince;
        }

        public String getCreDate() {
            return creDate;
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

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
