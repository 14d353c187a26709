package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * A recovery purchase's bids as its publisher sees them, with the function package that unlocks
 * them.
 */
public class RecoveryBuyBidListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String icon;
        private String functionName;
        private String introduce;
        private double price;
        private double publishPrice;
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
            private String supplierAvatar;
            private String price;
            private String qty;
            private String limitQty;
            private String unit;
            private String amount;
            private String bondPrice;
            private String createTime;
            private int status;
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
