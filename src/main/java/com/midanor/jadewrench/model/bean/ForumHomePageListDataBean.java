/*
 * Models one page of forum posts: data gives isLastPage and the rows, and each row holds the post
 * id, subject and publish time along with the author's nick name, avatar and follow state. Every
 * level has getters and setters, and every row field is a String.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class ForumHomePageListDataBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A missing isLastPage reads as false because the field is primitive.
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
            /**
             * isFollow is a String rather than a boolean, so checking it means comparing text, and
             * a missing value stays null instead of becoming false.
             */
            private String isFollow;
            /**
             * publishTime is kept as the text received; no date parsing happens here.
             */
            private String publishTime;
            private String subject;
            private String nickName;
            private String id;
            private String avatar;

            public String getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(String isFollow) {
                this.isFollow = isFollow;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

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
