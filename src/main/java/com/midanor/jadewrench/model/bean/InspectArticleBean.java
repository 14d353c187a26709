/*
 * Holds one page of article rows: data pairs an isLastPage flag with a list whose rows carry an
 * id, a routeId, content text and an image. All members are plain getters and setters, so any
 * decision to request another page has to be made by the caller from the flag.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class InspectArticleBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A missing key leaves false, so an absent flag looks as if more pages remain.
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
             * routeId and id are separate strings; neither is checked or parsed here.
             */
            private String routeId;
            private String content;
            private String image;
            private String id;

            public String getRouteId() {
                return routeId;
            }

            public void setRouteId(String routeId) {
                this.routeId = routeId;
            }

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
        }
    }
}
