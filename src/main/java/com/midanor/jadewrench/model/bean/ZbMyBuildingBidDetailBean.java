/*
 * Wraps one bid in data as thirty-one read-only strings. They cover the bid, its project, its
 * requirements, and its payment and complaint flags. No field has a setter and the class does not
 * extend RespondBean, so only data is carried, and any value missing from the source stays null.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of mt/myBid/selfBuildingBidDetail: one self-built house bid.
 */
public class ZbMyBuildingBidDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The complaint, refund, buy, payment and requirement flags are all strings, so each test
         * is a text comparison, and a null must be guarded before calling equals on it.
         */
        private String isBidderComplain;
        private String isPublisherComplain;
        private String isRefund;
        private String bidDetail;
        /**
         * projectBidPicture and projectPicture are two separate picture strings; nothing here
         * falls back from one to the other when one is null.
         */
        private String projectBidPicture;
        private String resumeType;
        private String account;
        private String bidNo;
        private String contentRequirement;
        /**
         * creTime is kept as text, with no parsing or time zone handling.
         */
        private String creTime;
        private String isBuy;
        private String isContentRequirement;
        private String isPayDeposit;
        private String isRequirement;
        private String isSinglePay;
        private String name;
        private String packageContent;
        private String packageForm;
        private String priceLimit;
        private String projectId;
        private String projectName;
        private String projectPicture;
        private String resumeId;
        private String resumeName;
        /**
         * status and statusName are kept side by side; nothing here derives one from the other.
         */
        private String status;
        private String statusName;
        private String timeRequirement;
        /**
         * totalBidPrice, minBidPrice and priceLimit are all text, so comparing a bid with the
         * minimum or the limit needs parsing by the caller, and nothing here checks that they
         * agree.
         */
        private String totalBidPrice;
        private String minBidPrice;
        /**
         * The region is given only as contactProvince and contactCity strings, with no ids
         * alongside.
         */
        private String contactProvince;
        private String contactCity;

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

        public String getProjectBidPicture() {
            return projectBidPicture;
        }

        public String getResumeType() {
            return resumeType;
        }

        public String getAccount() {
            return account;
        }

        public String getBidNo() {
            return bidNo;
        }

        public String getContentRequirement() {
            return contentRequirement;
        }

        public String getCreTime() {
            return creTime;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getIsContentRequirement() {
            return isContentRequirement;
        }

        public String getIsPayDeposit() {
            return isPayDeposit;
        }

        public String getIsRequirement() {
            return isRequirement;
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

        public String getPackageForm() {
            return packageForm;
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

        public String getProjectPicture() {
            return projectPicture;
        }

        public String getResumeId() {
            return resumeId;
        }

        public String getResumeName() {
            return resumeName;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTimeRequirement() {
            return timeRequirement;
        }

        public String getTotalBidPrice() {
            return totalBidPrice;
        }

        public String getMinBidPrice() {
            return minBidPrice;
        }

        public String getContactProvince() {
            return contactProvince;
        }

        public String getContactCity() {
            return contactCity;
        }
    }
}
