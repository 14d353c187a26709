/*
 * Holds the bid list of one fixed purchase together with the function package shown beside it: its
 * id, name, icon, introduction, two prices, and the buy and single-pay flags. Every field at both
 * levels has a getter and a setter and no logic, so the class only carries values between whatever
 * fills it and the code that reads it. The number types are mixed: the package prices are doubles
 * and each bid's status is an int, while the bid's quantity and amount are Strings.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The bids on one fixed purchase, with the function package that unlocks them.
 */
public class MaterialFixPurchaseBidBean {
    /**
     * Null until setData is called or the field is filled some other way.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String functionId;
        private String functionName;
        private String icon;
        private String introduce;
        /**
         * price and publishPrice are primitives, so a missing value reads as 0.0 and cannot be
         * told apart from a real zero.
         */
        private double price;
        private double publishPrice;
        /**
         * Both flags start false, so a reader cannot tell an unset flag from one that was set to
         * false.
         */
        private boolean buy;
        private boolean singlePay;
        /**
         * Null if never set, so check it before iterating; an empty list and a null one are
         * different states here.
         */
        private List<BidListBean> bidList;

        public String getFunctionId() {
            return functionId;
        }

        public void setFunctionId(String functionId) {
            this.functionId = functionId;
        }

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public boolean isBuy() {
            return buy;
        }

        public void setBuy(boolean buy) {
            this.buy = buy;
        }

        public boolean isSinglePay() {
            return singlePay;
        }

        public void setSinglePay(boolean singlePay) {
            this.singlePay = singlePay;
        }

        public List<BidListBean> getBidList() {
            return bidList;
        }

        public void setBidList(List<BidListBean> bidList) {
            this.bidList = bidList;
        }

        /**
         * One supplier's bid: the bidder, when the bid was made, its quantity and amount, its
         * status code and the publisherComplain flag.
         */
        public static class BidListBean {
            private String id;
            private String supplierName;
            private String supplierAvatar;
            private String supplierIntroduce;
            private String supplierTrade;
            private String createTime;
            /**
             * Kept as text, so a value such as "120" must be parsed before bids can be compared by
             * number, and no format is enforced here.
             */
            private String productQty;
            private String productAmount;
            /**
             * An int that reads 0 when unset. This class does not say what each value means, so
             * compare it with the codes its readers use.
             */
            private int status;
            /**
             * Defaults to false and changes only through its setter or whatever fills the fields.
             */
            private boolean publisherComplain;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getSupplierAvatar() {
                return supplierAvatar;
            }

            public void setSupplierAvatar(String supplierAvatar) {
                this.supplierAvatar = supplierAvatar;
            }

            public String getSupplierIntroduce() {
                return supplierIntroduce;
            }

            public void setSupplierIntroduce(String supplierIntroduce) {
                this.supplierIntroduce = supplierIntroduce;
            }

            public String getSupplierTrade() {
                return supplierTrade;
            }

            public void setSupplierTrade(String supplierTrade) {
                this.supplierTrade = supplierTrade;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getProductQty() {
                return productQty;
            }

            public void setProductQty(String productQty) {
                this.productQty = productQty;
            }

            public String getProductAmount() {
                return productAmount;
            }

            public void setProductAmount(String productAmount) {
                this.productAmount = productAmount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean isPublisherComplain() {
                return publisherComplain;
            }

            public void setPublisherComplain(boolean publisherComplain) {
                this.publisherComplain = publisherComplain;
            }
        }
    }
}
