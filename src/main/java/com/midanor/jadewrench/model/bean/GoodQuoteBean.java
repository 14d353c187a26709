/*
 * Models one inquiry detail: data holds its id, title, goods name, amount, intention, contact
 * (person, mobile, email), description, publish time, end date, receipt address and attachment,
 * all as strings, plus the isTax, isCollect and isReport flags. Only getters exist, so the fields
 * are read-only to other code and are filled only by writing the private fields directly.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Detail of one purchase inquiry that suppliers can quote on.
 */
public class GoodQuoteBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String goodsName;
        /**
         * purchaseAmount stays text, so a figure such as 300 arrives as the string 300 and no unit
         * or number check is done here.
         */
        private String purchaseAmount;
        private String purchaseIntention;
        private String personName;
        private String mobile;
        private String email;
        private String goodsDesc;
        private String publishTimeStr;
        private String endDate;
        private String goodsReceiptAddress;
        private String attachment;
        /**
         * The three flags are primitives, so any flag the response leaves out reads as false.
         */
        private boolean isTax;
        private boolean isCollect;
        private boolean isReport;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPurchaseAmount() {
            return purchaseAmount;
        }

        public String getPurchaseIntention() {
            return purchaseIntention;
        }

        public String getPersonName() {
            return personName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getPublishTimeStr() {
            return publishTimeStr;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getGoodsReceiptAddress() {
            return goodsReceiptAddress;
        }

        public String getAttachment() {
            return attachment;
        }

        public boolean isTax() {
            return isTax;
        }

        public boolean isCollect() {
            return isCollect;
        }

        public boolean isReport() {
            return isReport;
        }
    }
}
