/*
 * Carries the dial check for a posting's phone as one DataBean holding result and mobilePhone,
 * both Strings.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The publisher's phone of a job posting (mt/projectRecruitment/getMobilePhone); result "1"
 * means it may be dialled.
 */
public class MtTalentRecruitCallPhoneBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Compare with "1".equals(result), which also returns false on null.
         */
        private String result;
        private String mobilePhone;

        public String getResult() {
            return result;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }
    }
}
