/*
 * Holds the user's own purchase bids as a list of rows, each with its status, complaint flag, bid
 * count, price and quantity. The wrapper and the rows store and return values as given, with no
 * checks.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MachineMyBidListBean {
    /**
     * Null until setData runs; the getter hands back the same list rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * Reads false both when no complaint is set and when the field was never filled.
         */
        private boolean bidderComplain;
        /**
         * No code list is given here; unset, it reads 0.
         */
        private int status;
        private String bidNumber;
        private String createTime;
        /**
         * The price is a double while qty stays text, so a total needs qty parsed first; an unset
         * price reads 0.0.
         */
        private double price;
        private String qty;
        private String title;
        private String unit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isBidderComplain() {
            return bidderComplain;
        }

        public void setBidderComplain(boolean bidderComplain) {
            this.bidderComplain = bidderComplain;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
