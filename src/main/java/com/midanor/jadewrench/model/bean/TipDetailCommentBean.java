/*
 * Extends RespondBean with a page of comments: data wraps a list of comments, each with an id,
 * author account, avatar, publish time, content and a list of replies. Replies are ChildListBean,
 * which is declared beside ListBean inside DataBean rather than nested in it, and carries only
 * account, time and content. Everything is mutable through setters and nothing is initialised, so
 * each list may be null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the comments of a forum post.
 */
public class TipDetailCommentBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Comments keep the order they were supplied in, and this class does not sort them by
         * publishTime.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Only top-level comments have an id; replies carry none.
             */
            private String id;
            private String account;
            private String avatar;
            /**
             * Times are Strings, so sorting them compares text, not moments in time.
             */
            private String publishTime;
            private String content;
            /**
             * Replies hang off their parent comment only. This may be null or empty, and nothing
             * here initialises it.
             */
            private List<ChildListBean> postChildList;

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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

            public List<ChildListBean> getPostChildList() {
                return postChildList;
            }

            public void setPostChildList(List<ChildListBean> postChildList) {
                this.postChildList = postChildList;
            }
        }

        /**
         * A reply to a comment.
         */
        public static class ChildListBean {
            /**
             * A reply stores its author by account alone, without an avatar field.
             */
            private String account;
            private String publishTime;
            private String content;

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
