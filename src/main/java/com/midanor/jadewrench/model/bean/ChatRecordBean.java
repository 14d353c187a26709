/*
 * Response model that adds to RespondBean a data payload: an image path prefix plus a list of
 * ChatItemBean entries.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class ChatRecordBean extends RespondBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String imagePrePath;
        /**
         * Null until it is set or filled, so check it before iterating. An empty list and an
         * absent one are different states.
         */
        private List<ChatItemBean> list;

        public String getImagePrePath() {
            return imagePrePath;
        }

        public void setImagePrePath(String imagePrePath) {
            this.imagePrePath = imagePrePath;
        }

        public List<ChatItemBean> getList() {
            return list;
        }

        public void setList(List<ChatItemBean> list) {
            this.list = list;
        }


    }
}
