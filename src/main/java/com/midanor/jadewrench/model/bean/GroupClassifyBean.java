/*
 * Models forum categories in two levels: data holds forumCategoryList, each category has an id, a
 * name and childList, and each child has only an id and a name, so the tree stops at the second
 * level. All levels have getters and setters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class GroupClassifyBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ForumCategoryListBean> forumCategoryList;

        public List<ForumCategoryListBean> getForumCategoryList() {
            return forumCategoryList;
        }

        public void setForumCategoryList(List<ForumCategoryListBean> forumCategoryList) {
            this.forumCategoryList = forumCategoryList;
        }

        public static class ForumCategoryListBean {
            private String id;
            private String name;
            /**
             * childList stays null when the response leaves it out, so a category without children
             * may give null rather than an empty list.
             */
            private List<ChildListBean> childList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildListBean> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildListBean> childList) {
                this.childList = childList;
            }

            /**
             * This ChildListBean is nested here, so it is a different type from the top-level
             * ChildListBean that DataBean.java uses, even though both share the name.
             */
            public static class ChildListBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
