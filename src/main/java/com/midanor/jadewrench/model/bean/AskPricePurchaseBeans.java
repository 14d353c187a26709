/*
 * Extends RespondBean with a page of purchase inquiries. Each one is an id, title, amount,
 * requester, delivery province and city, deadline and image path, all strings with getters only.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of purchase inquiries.
 */
public class AskPricePurchaseBeans extends RespondBean {
    /**
     * A plain list with no last-page flag, so the caller has to judge the end of paging from the
     * page contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String purchaseAmount;
        private String personName;
        private String goodsReceiptProvince;
        private String goodsReceiptCity;
        /**
         * deadLine is a string, so any countdown or comparison has to parse it first.
         */
        private String deadLine;
        private String imagePath;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPurchaseAmount() {
            return purchaseAmount;
        }

        public String getPersonName() {
            return personName;
        }

        public String getGoodsReceiptProvince() {
            return goodsReceiptProvince;
        }

        public String getGoodsReceiptCity() {
            return goodsReceiptCity;
        }

        public String getDeadLine() {
            return deadLine;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
