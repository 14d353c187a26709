/*
 * Carries one page of projects: a data payload on top of RespondBean, a page wrapper with an
 * isLastPage flag and the rows, and for each row the project's text fields plus a list of
 * supervisor accounts. Rows and supervisor entries implement Serializable while the page wrapper
 * and the outer bean do not. A single row can therefore go through Java serialization on its own,
 * but a whole page cannot. Values are unchecked Strings or lists, and each level is null until
 * set.
 */
package com.midanor.jadewrench.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's projects.
 */
public class ProjectListBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * isLastPage defaults to false and list to null until set.
     */
    public static class DataBean {
        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable only as deep as its field values allow. supervisionIsViewList is declared
         * as the List interface, so serializing a row succeeds only when the list object actually
         * stored there is itself serializable; its SupervisionIsViewList elements are.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String projectName;
            private String period;
            private String createTime;
            private String contactPhone;
            /**
             * Kept as a String like every other row value, so any numeric use means parsing it in
             * the caller and handling null.
             */
            private String notRead;
            private List<SupervisionIsViewList> supervisionIsViewList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public String getNotRead() {
                return notRead;
            }

            public void setNotRead(String notRead) {
                this.notRead = notRead;
            }

            public List<SupervisionIsViewList> getSupervisionIsViewList() {
                return supervisionIsViewList;
            }

            public void setSupervisionIsViewList(List<SupervisionIsViewList> supervisionIsViewList) {
                this.supervisionIsViewList = supervisionIsViewList;
            }
        }
    }

    /**
     * A supervisor who has (or has not) seen the project.
     */
    public static class SupervisionIsViewList implements Serializable {
        /**
         * The only value each entry keeps: a String with no format check.
         */
        private String account;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
