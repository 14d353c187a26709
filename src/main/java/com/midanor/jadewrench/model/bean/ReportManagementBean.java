/*
 * Wraps one page of report records: DataBean holds the page's ListBean items and an isLastPage
 * flag. Each ListBean is an id, title, content and creation time, all as text. It does not extend
 * RespondBean, so no httpCode or msg travels with it.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class ReportManagementBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reads false when never set, the same as an explicit false.
         */
        private boolean isLastPage;
        /**
         * Null rather than empty when absent; getList returns this same instance.
         */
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
         * createTime is a String; nothing here parses it or sorts by it.
         */
        public static class ListBean {
            private String id;
            private String createTime;
            private String content;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
