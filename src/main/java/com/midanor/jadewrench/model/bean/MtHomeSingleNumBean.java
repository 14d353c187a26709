/*
 * Holds six strings about the function package and its use, read through getData; none are parsed
 * here, so counts such as viewCount need parsing and null checks by the caller.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of mt/base/getUserCount: the MT function package state and what the user has used of it.
 */
public class MtHomeSingleNumBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A flag in string form; nothing here interprets it or validityTerm, so both mean only
         * what the reply's values mean.
         */
        private String isBuy;
        private String validityTerm;
        private String mailUrl;
        private String viewCount;
        private String vecruitCount;
        private String viewTelephone;

        public String getIsBuy() {
            return isBuy;
        }

        public String getValidityTerm() {
            return validityTerm;
        }

        public String getMailUrl() {
            return mailUrl;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getVecruitCount() {
            return vecruitCount;
        }

        public String getViewTelephone() {
            return viewTelephone;
        }
    }
}
