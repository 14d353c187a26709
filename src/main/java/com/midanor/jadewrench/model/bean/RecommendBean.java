/*
 * Holds one page of recommended people as a data payload on top of RespondBean. The rows sit two
 * levels down: getData().getList() returns a ListBeanX wrapper, and that wrapper's getList()
 * returns the actual List of ListBean rows. DataBean also carries a userCode String beside the
 * wrapper. Each row keeps text fields and an isPay flag. No level validates anything and each can
 * be null when unset, so a reader checks data, the wrapper and the list in turn.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the people the user recommended.
 */
public class RecommendBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userCode;
        private ListBeanX list;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        /**
         * Adds one level of nesting and nothing else; its only field is the row list.
         */
        public static class ListBeanX {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String realName;
                private String mobilePhone;
                private String typeName;
                private String createDate;
                /**
                 * A String, so adding fees across rows needs parsing first: "20" + "30" as text
                 * gives "2030", not 50.
                 */
                private String recommendFee;
                /**
                 * Defaults to false, so a row where it was never set reads the same as one set to
                 * false.
                 */
                private boolean isPay;

                public String getRealName() {
                    return realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getMobilePhone() {
                    return mobilePhone;
                }

                public void setMobilePhone(String mobilePhone) {
                    this.mobilePhone = mobilePhone;
                }

                public String getTypeName() {
                    return typeName;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getRecommendFee() {
                    return recommendFee;
                }

                public void setRecommendFee(String recommendFee) {
                    this.recommendFee = recommendFee;
                }

                /**
                 * Named isIsPay because the field is isPay; under the JavaBeans is-prefix rule the
                 * property is still isPay.
                 */
                public boolean isIsPay() {
                    return isPay;
                }

                public void setIsPay(boolean isPay) {
                    this.isPay = isPay;
                }
            }
        }
    }
}
