/*
 * Extends RespondBean with one page of balance records. DataBean holds the entries and isLastPage,
 * and each ListBean is an event name, time, payment type, remark and amount. Every field here also
 * has a setter.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of balance records.
 */
public class BalanceDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * False by default, so a missing flag reads as not the last page.
         */
        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String eventName;
            private String createTime;
            private String payTypeName;
            private String remark;
            /**
             * Amount as a double, so sums drift: ten entries of 0.1 add up to 0.9999999999999999.
             * Round the total or use BigDecimal before showing it.
             */
            private double amount;

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}
