/*
 * Reads back the bids on one purchase request together with the price details of a function
 * package, all nested under one data object. Only getters exist at every level, so these classes
 * offer no way to change a value once it is filled.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * A machine purchase request's bids as its publisher sees them, with the function package that
 * unlocks them.
 */
public class MachineBuyCheckBidListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String icon;
        private String functionName;
        private String introduce;
        /**
         * Package prices are doubles, while each bid's amount below is text, so comparing a bid
         * with a price needs a parse first.
         */
        private double price;
        private double publishPrice;
        /**
         * Null, not empty, when never filled, so check it before looping.
         */
        private List<BidListBean> bidList;

        public String getIcon() {
            return icon;
        }

        public String getFunctionName() {
            return functionName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public double getPrice() {
            return price;
        }

        public double getPublishPrice() {
            return publishPrice;
        }

        public List<BidListBean> getBidList() {
            return bidList;
        }

        public static class BidListBean {
            private String id;
            private String supplierName;
            private String supplierAvatar;
            private String supplierIntroduce;
            private String supplierTrade;
            private String createTime;
            private String amount;
            /**
             * No code list for this status is given here; an unset value reads as 0.
             */
            private int status;
            /**
             * False both when the publisher has not complained and when the value was never
             * filled.
             */
            private boolean publisherComplain;

            public String getId() {
                return id;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getSupplierAvatar() {
                return supplierAvatar;
            }

            public String getSupplierIntroduce() {
                return supplierIntroduce;
            }

            public String getSupplierTrade() {
                return supplierTrade;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAmount() {
                return amount;
            }

            public int getStatus() {
                return status;
            }

            public boolean isPublisherComplain() {
                return publisherComplain;
            }
        }
    }
}
