/*
 * Holds the unlocked-contact records as a flat list: data is a List of DataBean rows directly,
 * with no DataBean-then-pageList wrapper as in the paged replies, so callers iterate getData()
 * itself. The fields are Strings that only reflection fills, and they read back null when the
 * reply omits them.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Résumés whose contact the user unlocked (mt/myRecruit/getContactRecordList).
 */
public class MtMyTalentCheckBean {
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
         * viewDate is kept as unparsed text.
         */
        private String viewDate;
        private String resumeStatus;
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

        public String getViewDate() {
            return viewDate;
        }

        public String getResumeStatus() {
            return resumeStatus;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }
    }
}
