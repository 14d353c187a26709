/*
 * Wraps a list of product rows, each an id, name, image, price text and order count, all read
 * through getters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of a shop's products.
 */
public class HomeShopListBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String image;
        /**
         * priceStr is already text; orderCount is an int, so a missing key shows as 0 orders.
         */
        private String priceStr;
        private int orderCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public int getOrderCount() {
            return orderCount;
        }
    }
}
