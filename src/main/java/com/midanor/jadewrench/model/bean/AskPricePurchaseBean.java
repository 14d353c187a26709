/*
 * Holds a list of Product entries that are filled on the device. Only setters are declared, so no
 * other code can read the values back through this class.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Sample inquiry products shown on the ask-price page (built on the device).
 */
public class AskPricePurchaseBean {
    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through.
     */
    private List<Product> productList;

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public static class Product {
        private String title;
        private String imgUrl;
        private String sum;
        private String daynum;
        private String person;
        private String address;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setDaynum(String daynum) {
            this.daynum = daynum;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
