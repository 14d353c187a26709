/*
 * Holds a list of records, each an id, an account and a creation time, inside one DataBean;
 * everything is a plain getter or setter.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class LabourCostRecordBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Unlike the paged replies nearby, this DataBean has no isLastPage flag, so the list gives
         * no hint of further pages.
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
             * account is text, so it is shown or compared as sent and never parsed here.
             */
            private String account;
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
