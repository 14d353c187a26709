/*
 * Wraps one bid in two levels, data then resultData, so every read goes through
 * getData().getResultData() before a field getter, and a missing level at either step gives null.
 * The resultData fields match those of the bidder's detail bean except that resumeName,
 * contactCity, contactProvince, creDate, id and minBidPrice are absent, so code shared between the
 * two views can't rely on those here.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of mt/myTendering/bidListDetail: one bid on a construction tender as its publisher sees it,
 * nested under resultData.
 */
public class MtMyEngineerCheckBidDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The only field of DataBean; it adds a level with nothing beside it, so null here means
         * the bid itself is missing.
         */
        private ResultDataBean resultData;

        public ResultDataBean getResultData() {
            return resultData;
        }

        public static class ResultDataBean {
            /**
             * The flags for complaints, refund, deposit and payment are strings, and whatever
             * values the reply uses pass through untouched.
             */
            private String isBidderComplain;
            private String isPublisherComplain;
            private String isRefund;
            private String bidDetail;
            private String paymentRequirements;
            private String projectBidPiture;
            private String resumeType;
            private String timeRequirement;
            private String account;
            private String bidNo;
            /**
             * Only the creation time is given here, without the creDate that the bidder's view
             * also has.
             */
            private String creTime;
            private String isPayDeposit;
            private String isPayMtFunction;
            private String isSinglePay;
            private String name;
            private String packageContent;
            private String packageForm;
            private String priceLimit;
            /**
             * projectId and resumeId tie the bid to its tender and to the bidder's resume; this
             * bean has no id field, so bidNo is the bid's only own number here.
             */
            private String projectId;
            private String projectName;
            private String projectPiture;
            private String projectType;
            private String resumeId;
            private String status;
            /**
             * Kept as text, so totalBidPrice and priceLimit must be parsed before they are
             * compared or summed.
             */
            private String totalBidPrice;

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

            public String getPaymentRequirements() {
                return paymentRequirements;
            }

            public String getProjectBidPiture() {
                return projectBidPiture;
            }

            public String getResumeType() {
                return resumeType;
            }

            public String getTimeRequirement() {
                return timeRequirement;
            }

            public String getAccount() {
                return account;
            }

            public String getBidNo() {
                return bidNo;
            }

            public String getCreTime() {
                return creTime;
            }

            public String getIsPayDeposit() {
                return isPayDeposit;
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

            public String getStatus() {
                return status;
            }

            public String getTotalBidPrice() {
                return totalBidPrice;
            }
        }
    }
}
