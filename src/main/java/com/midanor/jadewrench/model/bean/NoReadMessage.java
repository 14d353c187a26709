/*
 * Adds to the inherited RespondBean fields a DataBean holding read and unread counts and a list of
 * the newest NewItemBean entries.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class NoReadMessage extends RespondBean {
    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static  class  DataBean{
        /**
         * Both counters are ints and read 0 when missing.
         */
        private int allRead;//全部已读数
        private int noRead;//全部未读数
        /**
         * Null, not empty, when absent.
         */
        private List<NewItemBean> informationListBean;//最新的消息

        public int getAllRead() {
            return allRead;
        }

        public void setAllRead(int allRead) {
            this.allRead = allRead;
        }

        public int getNoRead() {
            return noRead;
        }

        public void setNoRead(int noRead) {
            this.noRead = noRead;
        }

        public List<NewItemBean> getInformationListBean() {
            return informationListBean;
        }

        public void setInformationListBean(List<NewItemBean> informationListBean) {
            this.informationListBean = informationListBean;
        }
    }
}
