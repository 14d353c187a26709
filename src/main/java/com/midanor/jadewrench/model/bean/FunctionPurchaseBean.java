/*
 * Carries the created order as an id and a double payAmount inside data; it does not extend
 * RespondBean, so data is its only content.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The order made for the chosen function packages.
 */
public class FunctionPurchaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * payAmount is a binary double, so summing amounts such as 0.1 and 0.2 gives
         * 0.30000000000000004 rather than 0.3.
         */
        private double payAmount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }
    }
}
