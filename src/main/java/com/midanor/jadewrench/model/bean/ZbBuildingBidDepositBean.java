/*
 * Wraps a self-built house bid and its deposit in data as read-only strings. With no setters and
 * no superclass besides Object, nothing in the class sets a value, so absent ones stay null.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of mt/selfBuildingInformation/getBondPriceDetail: a self-built house bid and the deposit it
 * needs.
 */
public class ZbBuildingBidDepositBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bondPrice;
        /**
         * The is* fields are strings rather than booleans, so callers test them by text comparison
         * and must handle null before calling equals on one.
         */
        private String isBondPrice;
        private String isBuy;
        private String detail;
        private String projectPicture;
        private String resumeType;
        private String contentRequirement;
        private String isContentRequirement;
        private String isTimeRequirement;
        private String name;
        /**
         * resumeId and resumeName come as a pair, but nothing here keeps them in step.
         */
        private String resumeId;
        private String resumeName;
        private String timeRequirement;
        /**
         * Prices are text; any arithmetic on bondPrice or totalBidPrice needs parsing by the
         * caller, and nothing here relates the two.
         */
        private String totalBidPrice;

        public String getBondPrice() {
            return bondPrice;
        }

        public String getIsBondPrice() {
            return isBondPrice;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getDetail() {
            return detail;
        }

        public String getProjectPicture() {
            return projectPicture;
        }

        public String getResumeType() {
            return resumeType;
        }

        public String getContentRequirement() {
            return contentRequirement;
        }

        public String getIsContentRequirement() {
            return isContentRequirement;
        }

        public String getIsTimeRequirement() {
            return isTimeRequirement;
        }

        public String getName() {
            return name;
        }

        public String getResumeId() {
            return resumeId;
        }

        public String getResumeName() {
            return resumeName;
        }

        public String getTimeRequirement() {
            return timeRequirement;
        }

        public String getTotalBidPrice() {
            return totalBidPrice;
        }
    }
}
