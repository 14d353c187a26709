/*
 * Carries an appeal's progress under data: the complaint id, a numeric status, and hisList.
 * hisList holds the steps so far as time and remark pairs, kept in the order the reply sends them.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of the appeal progress requests (cp, um and mt complaintDetail): status 0 waiting, 1 in
 * hand, 2 upheld, -1 rejected, and the history of steps.
 */
public class NewAppealDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String complaintId;
        /**
         * Can hold -1, so range checks must allow a negative value.
         */
        private int status;
        private List<HisListBean> hisList;

        public String getComplaintId() {
            return complaintId;
        }

        public int getStatus() {
            return status;
        }

        public List<HisListBean> getHisList() {
            return hisList;
        }

        public static class HisListBean {
            private String timeStr;
            private String remark;

            public String getTimeStr() {
                return timeStr;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
