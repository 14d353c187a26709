/*
 * Wraps one DataBean with the shop's name, logo and collect flag, exposed through getters only.
 */
package com.midanor.jadewrench.model.bean;

/**
 * A shop's home information: name, logo and whether the user has it among the favourites.
 */
public class HomeShopBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String storeName;
        private String logo;
        /**
         * A missing key reads as false, the same as not collected.
         */
        private boolean isCollect;

        public String getStoreName() {
            return storeName;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isIsCollect() {
            return isCollect;
        }
    }
}
