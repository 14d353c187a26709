/*
 * Models the reviews of one order: data gives the shop name and plist, and each plist entry
 * describes a reviewed product with its name, SKU text, price, quantity, image path, review text
 * and grade. All levels have getters and setters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The reviews the user gave on one order.
 */
public class EvaluationDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * shopName sits on data, not on each entry, so all products in plist share one shop.
         */
        private String shopName;
        private List<PlistBean> plist;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public List<PlistBean> getPlist() {
            return plist;
        }

        public void setPlist(List<PlistBean> plist) {
            this.plist = plist;
        }

        /**
         * One reviewed product.
         */
        public static class PlistBean {
            private String productName;
            private String skuStr;
            /**
             * price is a String while quantity is an int, so a line total such as price 12.50
             * times quantity 2 needs price parsed first to give 25.00.
             */
            private String price;
            /**
             * An absent quantity reads as 0, since the field is a primitive int.
             */
            private int quantity;
            private String appPath;
            private String content;
            /**
             * grade is a float, so half steps like 4.5 are kept; an entry that omits it reads as
             * 0.0 rather than null.
             */
            private float grade;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSkuStr() {
                return skuStr;
            }

            public void setSkuStr(String skuStr) {
                this.skuStr = skuStr;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getAppPath() {
                return appPath;
            }

            public void setAppPath(String appPath) {
                this.appPath = appPath;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public float getGrade() {
                return grade;
            }

            public void setGrade(float grade) {
                this.grade = grade;
            }
        }
    }
}
