/*
 * Reads the cart from data as one DataBean per shop, each holding its CartsBean lines. Server
 * fields have getters only. The device-side selected and currentQuantity fields have setters and
 * are not in the response, so they return to false and 0 on every reload, dropping ticks and
 * unsent quantity edits. A shop's selected flag is stored apart from its lines' flags, so any code
 * that ticks one must keep the other in step.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The user's shopping cart: one entry per shop, each holding its cart lines.
 */
public class ShopCarBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String storeId;
        private String shopName;
        /**
         * Set on the device only (the whole shop is ticked).
         */
        private boolean selected;
        private List<CartsBean> carts;

        public String getStoreId() {
            return storeId;
        }

        public String getShopName() {
            return shopName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<CartsBean> getCarts() {
            return carts;
        }

        public static class CartsBean {
            private String carId;
            private String productName;
            private String attrStr;
            private String appImage;
            /**
             * price is the number to calculate with and priceStr is text; nothing here keeps the
             * two consistent.
             */
            private double price;
            private String priceStr;
            /**
             * Quantity stored in the cart on the server.
             */
            private int quantity;
            /**
             * Stock of the chosen SKU.
             */
            private int skuQuantity;
            /**
             * True when the product has a buying limit, given in leastAmount.
             */
            private boolean isLeastAmount;
            /**
             * Held as a string, so the limit must be parsed before it is compared with a quantity.
             */
            private String leastAmount;
            /**
             * Set on the device only: the quantity the user changed to, 0 while unchanged.
             */
            private int currentQuantity;
            /**
             * Set on the device only.
             */
            private boolean selected;

            public String getCarId() {
                return carId;
            }

            public String getProductName() {
                return productName;
            }

            public String getAttrStr() {
                return attrStr;
            }

            public String getAppImage() {
                return appImage;
            }

            public double getPrice() {
                return price;
            }

            public String getPriceStr() {
                return priceStr;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getSkuQuantity() {
                return skuQuantity;
            }

            /**
             * Named after the field, so the getter reads as isLeastAmount rather than
             * isIsLeastAmount.
             */
            public boolean isLeastAmount() {
                return isLeastAmount;
            }

            public String getLeastAmount() {
                return leastAmount;
            }

            public int getCurrentQuantity() {
                return currentQuantity;
            }

            /**
             * Setting 0 marks the line as unchanged again.
             */
            public void setCurrentQuantity(int currentQuantity) {
                this.currentQuantity = currentQuantity;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
