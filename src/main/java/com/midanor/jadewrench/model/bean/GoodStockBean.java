/*
 * Carries the matched SKU inside data with getters only: id and price as strings, quantity as an
 * int, and the buying-limit flag with its amount.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The SKU that matches the attributes picked in the cart dialog: its id, price and stock.
 */
public class GoodStockBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String price;
        /**
         * quantity is a primitive, so a missing stock value reads as 0, the same as no stock.
         */
        private int quantity;
        /**
         * True when the product has a buying limit, given in leastAmount.
         */
        private boolean isLeastAmount;
        private String leastAmount;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public boolean isLeastAmount() {
            return isLeastAmount;
        }

        public String getLeastAmount() {
            return leastAmount;
        }
    }
}
