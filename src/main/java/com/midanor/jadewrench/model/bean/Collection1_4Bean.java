/*
 * Reply for a collection list: data holds isEmpty as an int and resultList, whose entries carry
 * collectId, targetType and type plus text such as title, address, remark and collectionTime.
 * Every field passes through unchanged; nothing is parsed or checked. Collection5Bean,
 * Collection6Bean and Collection7Bean share the same data, isEmpty and resultList shape and differ
 * only in their entry fields.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class Collection1_4Bean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, not a boolean; it stays 0 when never set, and this class gives no meaning to any
         * value.
         */
        private int isEmpty;
        private List<ResultListBean> resultList;

        public int getIsEmpty() {
            return isEmpty;
        }

        public void setIsEmpty(int isEmpty) {
            this.isEmpty = isEmpty;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean {
            /**
             * targetType and type are separate plain strings; nothing here relates one to the
             * other.
             */
            private String targetType;
            private String collectId;
            private String address;
            /**
             * Kept as text exactly as received, with no date parsing or formatting.
             */
            private String collectionTime;
            private String remark;
            private String title;
            private String type;

            public String getTargetType() {
                return targetType;
            }

            public void setTargetType(String targetType) {
                this.targetType = targetType;
            }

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
