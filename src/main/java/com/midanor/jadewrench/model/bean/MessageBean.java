/*
 * Extends RespondBean with a list of per-module entries, each pairing a moduleId with its
 * unReadCount and a url.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Unread counts of the message modules.
 */
public class MessageBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String moduleId;
        /**
         * An int here, unlike the String counts in the chat list reply, so it can be summed
         * directly: modules with 2 and 5 unread give 7.
         */
        private int unReadCount;
        private String url;

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
