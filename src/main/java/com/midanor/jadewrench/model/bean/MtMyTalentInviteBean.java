/*
 * Holds the sent-invitation records as a flat List of DataBean rows under data, with no pageList
 * layer, so callers iterate getData() directly. Each row's fields are Strings that only reflection
 * sets, and any key missing from the reply stays null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Workers the user invited to a job (mt/myRecruit/inviteRecordList).
 */
public class MtMyTalentInviteBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String resumeId;
        private String resumeType;
        private String name;
        private String telephone;
        private String kindWork;
        /**
         * getRDate returns this field's raw text unchanged, and nothing parses it as a date.
         */
        private String rDate;
        private String status;
        private String isAuthentication;

        public String getResumeId() {
            return resumeId;
        }

        public String getResumeType() {
            return resumeType;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getKindWork() {
            return kindWork;
        }

        public String getRDate() {
            return rDate;
        }

        public String getStatus() {
            return status;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }
    }
}
