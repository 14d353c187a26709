/*
 * Holds a shop's name and a list of per-product evaluation items, exposed through getters only. No
 * field is assigned anywhere in this class, so every value is null until it is filled from
 * outside.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Evaluations shown on a shop's evaluation page: the shop name and one item per evaluated product.
 */
public class ShopEvaluationBean {
    private String shopName;
    /**
     * This list may be null as well as empty, because nothing here initialises it, so callers that
     * loop over it need a null check first.
     */
    private List<ItemBean> beanList;

    public String getShopName() {
        return shopName;
    }

    public List<ItemBean> getBeanList() {
        return beanList;
    }

    /**
     * Every evaluation value, including price, quantity and star rating, is kept as a String, so
     * any arithmetic or comparison needs parsing by the caller.
     */
    public static class ItemBean {
        private String imgUrl;
        private String name;
        private String sku;
        private String price;
        private String num;
        private String content;
        private String star;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getSku() {
            return sku;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getContent() {
            return content;
        }

        public String getStar() {
            return star;
        }
    }
}
