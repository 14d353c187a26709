/*
 * Holds one page of entries: data carries a url, an image, a last-page flag and the entry list,
 * and each entry has an id, name, image, introduction and follow flag. Every field has a getter
 * and a setter and nothing else, so the class only gives the reply its shape and the caller
 * decides what each field means on screen.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class HomeForumBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;
        private String image;
        /**
         * A missing key leaves false, so a caller that keeps paging until this turns true would
         * keep requesting when the flag is absent.
         */
        private boolean isLastPage;
        private List<ListBean> list;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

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
             * isFollow is a String, not a boolean, so it must be compared as text and may be null
             * when the key is absent.
             */
            private String isFollow;
            private String introduction;
            private String name;
            private String image;
            private String id;

            public String getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(String isFollow) {
                this.isFollow = isFollow;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
