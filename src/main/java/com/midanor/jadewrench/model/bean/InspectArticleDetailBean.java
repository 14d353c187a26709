/*
 * Holds one article's title, creation time and content as three strings inside a single DataBean,
 * with getters and setters only.
 */
package com.midanor.jadewrench.model.bean;

public class InspectArticleDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * createTime is text, not a date, so any reformatting or comparison must parse it first.
         */
        private String createTime;
        /**
         * content is stored exactly as received; nothing here trims, parses or escapes it.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
    }
}
