/*
 * Collection list reply with the same data, isEmpty and resultList shape as Collection1_4Bean. Its
 * entries describe a person through teamNumber, address, conversantWorkType, machine, name and
 * sex. All entry fields are strings except sex.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class Collection7Bean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays 0 when never set; no value is given a meaning here.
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
             * Kept as a string, so a number shown from it needs parsing first.
             */
            private String teamNumber;
            private String address;
            private String collectId;
            private String conversantWorkType;
            private String machine;
            private String name;
            /**
             * An int that defaults to 0 when never set; the class attaches no meaning to any of
             * its values.
             */
            private int sex;

            public String getTeamNumber() {
                return teamNumber;
            }

            public void setTeamNumber(String teamNumber) {
                this.teamNumber = teamNumber;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public String getConversantWorkType() {
                return conversantWorkType;
            }

            public void setConversantWorkType(String conversantWorkType) {
                this.conversantWorkType = conversantWorkType;
            }

            public String getMachine() {
                return machine;
            }

            public void setMachine(String machine) {
                this.machine = machine;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }
        }
    }
}
