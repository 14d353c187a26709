/*
 * Models a forum follow view in two layers: data holds the member count as a String and
 * followUserList, which is itself a page with isLastPage and rows of user id and avatar. Paging
 * state lives on followUserList, not on data, so code that loads more must read the flag there.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class ForumAttentionNumBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private FollowUserListBean followUserList;
        /**
         * forumUserCount is text, so a count of 1200 arrives as the string 1200 and must be parsed
         * before any arithmetic.
         */
        private String forumUserCount;

        public FollowUserListBean getFollowUserList() {
            return followUserList;
        }

        public void setFollowUserList(FollowUserListBean followUserList) {
            this.followUserList = followUserList;
        }

        public String getForumUserCount() {
            return forumUserCount;
        }

        public void setForumUserCount(String forumUserCount) {
            this.forumUserCount = forumUserCount;
        }

        public static class FollowUserListBean {
            /**
             * A missing isLastPage reads as false, since it is a primitive boolean.
             */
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

            public static class ListBean {
                private String id;
                private String avatar;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }
    }
}
