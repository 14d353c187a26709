/*
 * Holds one bid's full detail in a flat DataBean. That covers the bid itself (number, prices,
 * detail text, time and payment terms, creation date and time), the tender it answers (name,
 * picture, type, package form and content, price limit, location), the resume it was placed under,
 * and a set of is-flags for deposit, refund, complaints and payment. Every field is a string with
 * only a getter, so prices must be parsed before any comparison, and any key the reply lacks reads
 * as null.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of mt/project/bidDetail: one construction bid as its bidder sees it.
 */
public class MtMyEngineerBidDetailBean {
    /**
     * Null when the reply has no data object, so callers check it before any field getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The is-prefixed fields are flags kept as strings; nothing here maps them to booleans, so
         * each caller compares the raw text.
         */
        private String isBidderComplain;
        private String isPublisherComplain;
        private String isRefund;
        private String paymentRequirements;
        private String projectBidPiture;
        private String resumeName;
        private String resumeType;
        private String timeRequirement;
        private String bidDetail;
        private String isPayMtFunction;
        private String isSinglePay;
        private String name;
        private String packageContent;
        private String packageForm;
        private String priceLimit;
        /**
         * projectId ties the bid to its tender and resumeId to the resume it was placed under;
         * both are returned as sent.
         */
        private String projectId;
        private String projectName;
        private String projectPiture;
        private String projectType;
        private String resumeId;
        /**
         * Prices stay strings, so comparing totalBidPrice with minBidPrice or priceLimit as text
         * orders them wrongly, since "90" sorts after "100"; parse them first.
         */
        private String totalBidPrice;
        private String account;
        private String bidNo;
        private String contactCity;
        private String contactProvince;
        /**
         * Date and time arrive as two separate strings, and joining or formatting them is up to
         * the caller.
         */
        private String creDate;
        private String creTime;
        private String id;
        private String isPayDeposit;
        private String minBidPrice;
        private String status;

        public String getIsBidderComplain() {
            return isBidderComplain;
        }

        public String getIsPublisherComplain() {
            return isPublisherComplain;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public String getPaymentRequirements() {
            return paymentRequirements;
        }

        public String getProjectBidPiture() {
            return projectBidPiture;
        }

        public String getResumeName() {
            return resumeName;
        }

        public String getResumeType() {
            return resumeType;
        }

        public String getTimeRequirement() {
            return timeRequirement;
        }

        public String getBidDetail() {
            return bidDetail;
        }

        public String getIsPayMtFunction() {
            return isPayMtFunction;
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

        public String getProjectPiture() {
            return projectPiture;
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

        public String getCreDate() {
            return creDate;
        }

        public String getCreTime() {
            return creTime;
        }

        public String getId() {
            return id;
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
    }
}
