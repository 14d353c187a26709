/*
 * Holds one page of picture rows: data pairs an isLastPage flag with a list whose rows carry id,
 * routeId, name, content, image and picture strings. It has the same page shape as
 * InspectArticleBean with two more row fields, and like it has only getters and setters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class InspectPictureBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A missing key leaves false, the same as a page with more to follow.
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
            private String content;
            /**
             * Both image and picture are kept; this class does not say which one a view should
             * use, so each is read through its own getter.
             */
            private String image;
            private String id;
            private String name;
            private String picture;
            /**
             * routeId, like id, is an opaque string; neither is parsed here.
             */
            private String routeId;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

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

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getRouteId() {
                return routeId;
            }

            public void setRouteId(String routeId) {
                this.routeId = routeId;
            }
        }
    }
}
