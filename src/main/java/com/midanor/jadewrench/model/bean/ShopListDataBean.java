/*
 * Extends RespondBean with a list of mall product entries. Each entry carries an id, name, image,
 * price text, order count, shop and region, and this class only reads them back through getters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of products found in the mall.
 */
public class ShopListDataBean extends RespondBean {
    /**
     * This is null when absent rather than empty, since nothing here initialises it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String image;
        private String priceStr;
        /**
         * This is the only numeric field, so it defaults to 0 when missing, unlike the String
         * fields, which default to null.
         */
        private int orderCount;
        private String shopName;
        private String region;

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

        public String getShopName() {
            return shopName;
        }

        public String getRegion() {
            return region;
        }
    }
}
