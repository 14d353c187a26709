/*
 * Holds one page of loan applications as a list under data. Each row has coded ints for type and
 * status, and its amounts and creation time as strings. Unlike the detail bean, these rows are not
 * Parcelable.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the user's loan applications.
 */
public class ZYTListBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The list is null until set and is passed by reference both ways, so appending rows
         * through the getter changes this bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            /**
             * 1 project loan, 2 purchase loan
             */
            private int type;
            /**
             * 0 under review, 1 approved, 2 withdrawn, 3 refused, 4 more papers needed
             */
            private int status;
            /**
             * createTime is text as received; no date parsing or time zone handling happens here.
             */
            private String createTime;
            private String loansAmount;
            /**
             * Both amounts are strings, so a caller comparing loansAmount with loansRealityAmount
             * must parse them, and an unset one is null, which parsing rejects.
             */
            private String loansRealityAmount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLoansAmount() {
                return loansAmount;
            }

            public void setLoansAmount(String loansAmount) {
                this.loansAmount = loansAmount;
            }

            public String getLoansRealityAmount() {
                return loansRealityAmount;
            }

            public void setLoansRealityAmount(String loansRealityAmount) {
                this.loansRealityAmount = loansRealityAmount;
            }
        }
    }
}
