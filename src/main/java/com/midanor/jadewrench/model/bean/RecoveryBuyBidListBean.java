/*
 * Holds one DataBean that combines a publish record with its list of bids. The publish record has
 * a number, title, quantities and status strings, the display fields icon, functionName and
 * introduce, and two double prices. Each entry in bidList is a BidListBean. Only getters exist, so
 * only this class or reflection fills the fields. Numeric values come in mixed types: price and
 * publishPrice are doubles, and everything else numeric is text.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * A recovery purchase's bids as its publisher sees them, with the function package that unlocks
 * them.
 */
public class RecoveryBuyBidListBean {
    /**
     * There is no setter, so data stays null unless reflection fills it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The publish-level fields and the function fields share one flat object, so one response
     * carries both.
     */
    public static class DataBean {
        private String icon;
        private String functionName;
        private String introduce;
        /**
         * price and publishPrice are primitive doubles. They read as 0.0 when absent, so a missing
         * price can't be told apart from a zero one.
         */
        private double price;
        private double publishPrice;
        /**
         * Null when the response carries no bids. The getter hands back this same list object, not
         * a copy.
         */
        private List<BidListBean> bidList;
        private String publishNo;
        private String statusName;
        private String createDate;
        private String imagePaths;
        private String title;
        private String categoryName;
        private String qty;
        private String unit;
        /**
         * umPrice, qty and the status strings are text. Parse them before any numeric use.
         */
        private String umPrice;
        private String productName;
        private String status;
        private String isRefund;
        private String bidNumber;

        public String getPublishNo() {
            return publishNo;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getImagePaths() {
            return imagePaths;
        }

        public String getTitle() {
            return title;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getQty() {
            return qty;
        }

        public String getUnit() {
            return unit;
        }

        public String getUmPrice() {
            return umPrice;
        }

        public String getProductName() {
            return productName;
        }

        public String getStatus() {
            return status;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public String getBidNumber() {
            return bidNumber;
        }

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

        /**
         * Returns the stored reference itself, so changes made through it alter this bean's list.
         */
        public List<BidListBean> getBidList() {
            return bidList;
        }

        /**
         * A single bid row. Its price, qty, limitQty, amount and bondPrice are Strings, while
         * status is an int.
         */
        public static class BidListBean {
            private String id;
            private String supplierAvatar;
            private String price;
            private String qty;
            private String limitQty;
            private String unit;
            private String amount;
            private String bondPrice;
            private String createTime;
            /**
             * An int status reads as 0 when absent.
             */
            private int status;
            /**
             * A primitive boolean, so an absent value reads as false.
             */
            private boolean publisherComplain;

            public String getId() {
                return id;
            }

            public String getSupplierAvatar() {
                return supplierAvatar;
            }

            public String getPrice() {
                return price;
            }

            public String getQty() {
                return qty;
            }

            public String getLimitQty() {
                return limitQty;
            }

            public String getUnit() {
                return unit;
            }

            public String getAmount() {
                return amount;
            }

            public String getBondPrice() {
                return bondPrice;
            }

            public String getCreateTime() {
                return createTime;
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
