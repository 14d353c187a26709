/*
 * Holds the deposit detail of a construction bid in one read-only DataBean. It carries the deposit
 * amount and its flags, the project's text fields and picture, and the resume with its type and
 * the bid total.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of mt/project/getBondPriceDetail: a construction bid and the deposit it needs.
 */
public class MtEngineerBidDepositBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * bondPrice and totalBidPrice are Strings, so they need parsing before any arithmetic.
         * Comparing them as text orders by characters, so "500" ranks after "1000".
         */
        private String bondPrice;
        /**
         * isBondPrice and isBuy are String flags, not booleans, so they are tested by comparing
         * text. This class gives no meaning to their values.
         */
        private String isBondPrice;
        private String isBuy;
        private String detail;
        private String paymentRequirements;
        private String projectPiture;
        private String resumeType;
        private String timeRequirement;
        private String name;
        private String resumeId;
        private String resumeName;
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

        public String getPaymentRequirements() {
            return paymentRequirements;
        }

        public String getProjectPiture() {
            return projectPiture;
        }

        public String getResumeType() {
            return resumeType;
        }

        public String getTimeRequirement() {
            return timeRequirement;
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

        public String getTotalBidPrice() {
            return totalBidPrice;
        }
    }
}
