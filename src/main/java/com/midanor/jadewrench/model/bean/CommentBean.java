/*
 * One page of forum comments: data wraps list, and each entry points to a thread by threadId and
 * threadName and holds subForumId, account, publishTime and content. All values are strings passed
 * through unchanged. Paging state is not part of this reply, unlike the other list replies that
 * carry isLastPage.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of forum comments.
 */
public class CommentBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * threadId and subForumId are kept as separate strings; nothing here checks that they
             * belong together.
             */
            private String threadId;
            private String threadName;
            private String subForumId;
            private String account;
            /**
             * Kept as text exactly as received, with no date parsing.
             */
            private String publishTime;
            private String content;

            public String getThreadId() {
                return threadId;
            }

            public void setThreadId(String threadId) {
                this.threadId = threadId;
            }

            public String getThreadName() {
                return threadName;
            }

            public void setThreadName(String threadName) {
                this.threadName = threadName;
            }

            public String getSubForumId() {
                return subForumId;
            }

            public void setSubForumId(String subForumId) {
                this.subForumId = subForumId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
