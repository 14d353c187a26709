/*
 * Holds one page of corn entries: data carries the last-page flag and the list, and each row has
 * an event name, a time string and an int corn amount.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * 玉谷明细的一页 (userAssets/userCornDetail)
 */
public class CornBalanceDetailListBeans extends RespondBean {

    /**
     * No setters exist anywhere in this class, so the private fields can only be filled by code
     * that writes fields directly.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String eventName;
            private String createTime;
            private int corn;

            public String getEventName() {
                return eventName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCorn() {
                return corn;
            }
        }
    }
}
