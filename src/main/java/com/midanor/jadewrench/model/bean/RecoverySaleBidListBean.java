/*
 * Holds one scrap sale together with the bids made on it, as a tree of plain getter/setter
 * objects. The outer bean wraps a single DataBean, which carries the sale's own fields and a list
 * of BidListBean entries. Nothing here computes or checks anything: every getter returns exactly
 * what was last set. Fields that are never set keep the Java defaults, which are null for objects,
 * 0.0 for doubles, 0 for ints and false for booleans. Unlike several other beans in this package,
 * it does not extend RespondBean, so no httpCode or msg comes with it.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * A scrap sale with the bids made on it.
 */
public class RecoverySaleBidListBean {
    /**
     * Null until setData is called, so callers must check it before reading any sale field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Sale-level fields where most numbers arrive as text: qty and umPrice must be parsed by the
     * caller, while price and publishPrice are already doubles.
     */
    public static class DataBean {
        private String publishNo;
        private String bidNumber;
        /**
         * status is a String here but BidListBean.status is an int, so the two cannot be compared
         * directly and each needs its own kind of check.
         */
        private String status;
        private String statusName;
        private String createDate;
        private String title;
        private String categoryName;
        private String productName;
        private String qty;
        private String unit;
        private String umPrice;
        /**
         * A single String rather than a list; splitting it into separate paths is left to the
         * caller.
         */
        private String imagePaths;
        private String isRefund;
        private String icon;
        private String functionName;
        private String introduce;
        /**
         * Both doubles read 0.0 when never set, which looks the same as a real zero price.
         */
        private double price;
        private double publishPrice;
        /**
         * Null rather than empty until set; getBidList hands out this same list instance, so edits
         * made through the getter change this bean.
         */
        private List<BidListBean> bidList;

        public String getPublishNo() {
            return publishNo;
        }

        public void setPublishNo(String publishNo) {
            this.publishNo = publishNo;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUmPrice() {
            return umPrice;
        }

        public void setUmPrice(String umPrice) {
            this.umPrice = umPrice;
        }

        public String getImagePaths() {
            return imagePaths;
        }

        public void setImagePaths(String imagePaths) {
            this.imagePaths = imagePaths;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPublishPrice() {
            return publishPrice;
        }

        public void setPublishPrice(double publishPrice) {
            this.publishPrice = publishPrice;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<BidListBean> getBidList() {
            return bidList;
        }

        public void setBidList(List<BidListBean> bidList) {
            this.bidList = bidList;
        }

        /**
         * One bid on the sale; its price, qty, amount and bondPrice are all text, unlike the
         * sale's double price, so any total or comparison needs parsing first.
         */
        public static class BidListBean {
            private String id;
            private String price;
            private String qty;
            private String unit;
            private String amount;
            private String bondPrice;
            private String paymentRemark;
            private String createTime;
            /**
             * status reads 0 and publisherComplain reads false when absent, so an unset bid looks
             * like status 0 with no complaint.
             */
            private int status;
            private boolean publisherComplain;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getBondPrice() {
                return bondPrice;
            }

            public void setBondPrice(String bondPrice) {
                this.bondPrice = bondPrice;
            }

            public String getPaymentRemark() {
                return paymentRemark;
            }

            public void setPaymentRemark(String paymentRemark) {
                this.paymentRemark = paymentRemark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Boolean getter named with the is prefix, returning false by default.
             */
            public boolean isPublisherComplain() {
                return publisherComplain;
            }

            public void setPublisherComplain(boolean publisherComplain) {
                this.publisherComplain = publisherComplain;
            }
        }
    }
}
