package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of purchase inquiries.
 */
public class AskPricePurchaseBeans extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String purchaseAmount;
        private String personName;
        private String goodsReceiptProvince;
        private String goodsReceiptCity;
        private String deadLine;
        private String imagePath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPurchaseAmount() {
            return purchaseAmount;
        }

        public void setPurchaseAmount(String purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getGoodsReceiptProvince() {
            return goodsReceiptProvince;
        }

        public void setGoodsReceiptProvince(String goodsReceiptProvince) {
            this.goodsReceiptProvince = goodsReceiptProvince;
        }

        public String getGoodsReceiptCity() {
            return goodsReceiptCity;
        }

        public void setGoodsReceiptCity(String goodsReceiptCity) {
            this.goodsReceiptCity = goodsReceiptCity;
        }

        public String getDeadLine() {
            return deadLine;
        }

        public void setDeadLine(String deadLine) {
            this.deadLine = deadLine;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
