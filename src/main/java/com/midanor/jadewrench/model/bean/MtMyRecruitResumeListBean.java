/*
 * Holds applicant rows. Each row has its own id, the resumeId and resumeType of the resume sent,
 * the applicant's name, phone and trade, a date, two status strings and an authentication flag,
 * all strings read only through getters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Applicants to one of the user's job postings (mt/myRecruit/applicantResumeList).
 */
public class MtMyRecruitResumeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String resumeId;
        private String resumeType;
        private String name;
        private String telephone;
        private String kindWork;
        /**
         * Named rDate, so its getter is getRDate; status and resumeStatus are two separate strings
         * that can disagree.
         */
        private String rDate;
        private String status;
        private String resumeStatus;
        private String isAuthentication;

        public String getId() {
            return id;
        }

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

        public String getResumeStatus() {
            return resumeStatus;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }
    }
}
