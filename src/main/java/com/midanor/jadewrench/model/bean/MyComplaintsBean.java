/*
 * Carries one page of complaints with its own httpCode and msg instead of extending RespondBean.
 * The rows are in data.list, and isLastPage tells a pager whether to ask for more. There are only
 * getters, so app code reads these objects and does not build them.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of the customer-service complaint list: one page of the user's complaints (status 0 to 5).
 */
public class MyComplaintsBean {
    private int httpCode;
    private String msg;
    private DataBean data;

    public int getHttpCode() {
        return httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Read through isIsLastPage(), the getter name formed from the field name as it stands.
         */
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {
            private String id;
            private String complaintNum;
            private String complaintTime;
            private String complaintTypeName;
            /**
             * Kept as an int, unlike the string id and number, so callers can switch on it
             * directly.
             */
            private int status;

            public String getId() {
                return id;
            }

            public String getComplaintNum() {
                return complaintNum;
            }

            public String getComplaintTime() {
                return complaintTime;
            }

            public String getComplaintTypeName() {
                return complaintTypeName;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
