/*
 * Collection list reply with the same data, isEmpty and resultList shape as Collection1_4Bean; its
 * entries hold collectId, id and name.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class Collection6Bean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays 0 when never set; the class defines no values for it.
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
             * Each entry carries collectId and id as two separate strings, and nothing here ties
             * them together.
             */
            private String collectId;
            private String id;
            private String name;

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
