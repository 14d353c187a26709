/*
 * Extends RespondBean with the after-sale list. Each DataBean links an order, the ordered product
 * and its refund record by three ids. It also holds the shop, a status code and two amounts, and
 * nests one PlistBean that describes the product. Amounts, price and quantity are all strings, so
 * any arithmetic has to parse them first.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * After-sale list; each entry carries one refunded product in plist.
 */
public class AftermarketBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Three separate ids: the order, the product line within it and the refund record. Nothing
         * here checks that they belong together.
         */
        private String orderId;
        private String orderProductId;
        private String orderRefundId;
        private String shopName;
        /**
         * 1 refunding, 2 refund refused, 3 refunded, 4 after-sale, 5 refused, 6 done
         */
        private int status;
        /**
         * Both amounts are strings, so "100.00" and "80.00" must be parsed, for example with
         * BigDecimal, before they are compared; as text, "9" sorts after "10".
         */
        private String amount;
        private String refundAmount;
        private PlistBean plist;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderProductId() {
            return orderProductId;
        }

        public void setOrderProductId(String orderProductId) {
            this.orderProductId = orderProductId;
        }

        public String getOrderRefundId() {
            return orderRefundId;
        }

        public void setOrderRefundId(String orderRefundId) {
            this.orderRefundId = orderRefundId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Returns the raw code; an unset status reads 0, which lies outside the listed codes 1 to
         * 6.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public PlistBean getPlist() {
            return plist;
        }

        public void setPlist(PlistBean plist) {
            this.plist = plist;
        }

        /**
         * Product snapshot for the after-sale row. Price and quantity are strings, so a line total
         * such as "12.50" times "3" has to be parsed before it gives 37.50.
         */
        public static class PlistBean {
            private String productName;
            private String skuStr;
            private String price;
            private String quantity;
            /**
             * The stored path string is returned as given; no host is prepended here.
             */
            private String appPath;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSkuStr() {
                return skuStr;
            }

            public void setSkuStr(String skuStr) {
                this.skuStr = skuStr;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getAppPath() {
                return appPath;
            }

            public void setAppPath(String appPath) {
                this.appPath = appPath;
            }
        }
    }
}
