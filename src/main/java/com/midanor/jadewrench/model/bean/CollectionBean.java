/*
 * Unlike the numbered collection replies, this class does not extend RespondBean, so it carries
 * only data and none of the inherited fields. data wraps resultList, whose entries hold collectId,
 * address, collectionTime, remark, targetType and title. These are Collection1_4Bean's entry
 * fields without type. There is also no isEmpty count. Every value is a string stored and returned
 * unchanged.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class CollectionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, and there is no isEmpty flag, so an empty result can only be told from
         * the list itself.
         */
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean {
            private String collectId;
            private String address;
            private String collectionTime;
            private String remark;
            private String targetType;
            private String title;

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Kept as text exactly as received, with no date parsing.
             */
            public String getCollectionTime() {
                return collectionTime;
            }

            public void setCollectionTime(String collectionTime) {
                this.collectionTime = collectionTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTargetType() {
                return targetType;
            }

            public void setTargetType(String targetType) {
                this.targetType = targetType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
