/*
 * Holds three applicant counts and two purchase flags under data, all as strings. A caller adding
 * waitHandle, alreadyAgree and alreadyRefuse must parse each one, so "2", "3" and "1" give 6
 * rather than "231" by concatenation.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Applicant counts of a job posting per state, and whether the user may see contacts
 * (mt/myRecruit/getDeliveryNum).
 */
public class MtMyRecruitResumeNumBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String waitHandle;
        private String alreadyAgree;
        private String alreadyRefuse;
        private String isBuy;
        private String isSinglePay;

        public String getWaitHandle() {
            return waitHandle;
        }

        public String getAlreadyAgree() {
            return alreadyAgree;
        }

        public String getAlreadyRefuse() {
            return alreadyRefuse;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getIsSinglePay() {
            return isSinglePay;
        }
    }
}
