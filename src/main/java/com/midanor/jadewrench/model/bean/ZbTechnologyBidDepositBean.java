/*
 * Read-only reply holder. The outer class only wraps data, and the nested DataBean keeps every
 * value as a string behind getters, with no constructor or setter to assign them.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of the technical scheme bid deposit detail: the bid and the deposit it needs.
 */
public class ZbTechnologyBidDepositBean {
    /**
     * Stays null unless the reply fills it, so getData() can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Prices arrive as text, so parse them before any arithmetic.
         */
        private String bondPrice;
        /**
         * The flags are strings as well, and this code gives their values no meaning.
         */
        private String isBondPrice;
        private String isBuy;
        private String detail;
        private String resumeType;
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

        public String getResumeType() {
            return resumeType;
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
