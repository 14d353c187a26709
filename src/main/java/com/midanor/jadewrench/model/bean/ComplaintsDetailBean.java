/*
 * Read-only holder of one complaint: data exposes five strings through getters only, and the class
 * does not extend RespondBean.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of customerService/complaint/detail: one complaint.
 */
public class ComplaintsDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String complainTime;
        private String complaintNum;
        private String complaintReason;
        private String complaintTitle;
        /**
         * A string with no values defined here, so callers compare text.
         */
        private String status;

        public String getComplainTime() {
            return complainTime;
        }

        public String getComplaintNum() {
            return complaintNum;
        }

        public String getComplaintReason() {
            return complaintReason;
        }

        public String getComplaintTitle() {
            return complaintTitle;
        }

        public String getStatus() {
            return status;
        }
    }
}
