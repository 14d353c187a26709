/*
 * Wraps an engineering document bid and its deposit in data as read-only strings. It has the
 * self-built house deposit bean's fields minus the picture and content requirement ones. It shares
 * no type with that bean, so a change to one must be made separately in the other.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of the engineering document bid deposit detail: the bid and the deposit it needs.
 */
public class ZbMaterialBidDepositBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bondPrice;
        /**
         * The is* flags are strings, so tests on them are text comparisons, and a null value must
         * be guarded first.
         */
        private String isBondPrice;
        private String isBuy;
        private String detail;
        private String resumeType;
        private String isTimeRequirement;
        private String name;
        private String resumeId;
        private String resumeName;
        private String timeRequirement;
        /**
         * Prices stay as text; comparing bondPrice with totalBidPrice needs parsing by the caller.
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

        public String getResumeType() {
            return resumeType;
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
