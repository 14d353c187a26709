/*
 * Carries a list of DataBean rows, each one bid record with an identifier, price, quantity, status
 * and flags. The list passes in and out by reference with no copy, so edits made through the
 * getter show up in this bean and the other way round. The primitive fields bidderComplain, price
 * and status read false, 0.0 and 0 when never set, which looks the same as a real false or zero,
 * while the String fields read null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class RecoveryMyBidBean {
    /**
     * Null until setData runs, so a caller must check for null before calling size or iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean bidderComplain;
        private String id;
        private String isRefund;
        private String unit;
        private String bidNumber;
        private String createTime;
        /**
         * price is a double here, unlike the String prices of the other beans, so binary rounding
         * applies: adding 0.1 and 0.2 directly gives 0.30000000000000004.
         */
        private double price;
        private String qty;
        /**
         * status is an int code, and this class attaches no meaning to any value. bidNumber above
         * is a String, while the release beans hold their bidNumber as an int.
         */
        private int status;
        private String title;

        public boolean isBidderComplain() {
            return bidderComplain;
        }

        public void setBidderComplain(boolean bidderComplain) {
            this.bidderComplain = bidderComplain;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
