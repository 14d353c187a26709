/*
 * Holds a list of entries, each with a url, an image, a last-page flag and a list field, all read
 * and written through plain getters and setters; unlike HomeForumBean, data is a list here and
 * list is a single String.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class HomeForumAdvBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;
        private String image;
        private boolean isLastPage;
        private String list;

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

        /**
         * isIsLastPage reads the field isLastPage; a missing key leaves it false.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }
    }
}
