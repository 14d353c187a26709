/*
 * Holds a response carrying one page of product reviews. Its data wraps a flag telling whether
 * this page is the last, plus a list of entries; each entry has a reviewer name, avatar, creation
 * time, score and text. Only getters exist and nothing here assigns a field, so any field left
 * unfilled reads as null, false or 0.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of a product's reviews.
 */
public class ProductCommentBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isLastPage;
        private List<ListBean> list;

        /**
         * Returns false when the field was never set.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String userName;
            private String avatar;
            private String createTime;
            /**
             * Score out of 10 (two points a star).
             */
            private int point;
            private String content;

            public String getUserName() {
                return userName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getPoint() {
                return point;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
