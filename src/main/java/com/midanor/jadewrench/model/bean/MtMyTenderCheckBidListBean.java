/*
 * Holds one bid-list response: an int code, a message, a long timestamp and a list of DataBean
 * rows, each a set of string fields reached through plain getters and setters. No method
 * validates, converts or links the fields, so the code that reads the status and flag values
 * decides what they mean.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MtMyTenderCheckBidListBean {

    private int httpCode;
    private String msg;
    private long timestamp;
    /**
     * Unlike the string fields of DataBean, this list has no default and stays null until setData
     * is called. A reader must use a null check to tell an unset list from an empty one.
     */
    private List<DataBean> data;

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every field starts as the empty string, so getters on a fresh row return "" rather than
         * null. A setter given null overrides that default.
         */
        private String bidNo = "";
        private String bidID = "";
        private String bidLimit = "";
        private String paymentRequirements = "";
        private String timeRequirement = "";
        /**
         * Status, complaint flag, price and time are all kept as raw strings, so any numeric or
         * date use needs parsing by the caller.
         */
        private String bidstatus = "";
        private String isPublisherComplain = "";
        private String creTime = "";
        private String bondPrice = "";

        public String getBidNo() {
            return bidNo;
        }

        public void setBidNo(String bidNo) {
            this.bidNo = bidNo;
        }

        public String getBidID() {
            return bidID;
        }

        public void setBidID(String bidID) {
            this.bidID = bidID;
        }

        public String getBidLimit() {
            return bidLimit;
        }

        public void setBidLimit(String bidLimit) {
            this.bidLimit = bidLimit;
        }

        public String getPaymentRequirements() {
            return paymentRequirements;
        }

        public void setPaymentRequirements(String paymentRequirements) {
            this.paymentRequirements = paymentRequirements;
        }

        public String getTimeRequirement() {
            return timeRequirement;
        }

        public void setTimeRequirement(String timeRequirement) {
            this.timeRequirement = timeRequirement;
        }

        public String getBidstatus() {
            return bidstatus;
        }

        public void setBidstatus(String bidstatus) {
            this.bidstatus = bidstatus;
        }

        public String getIsPublisherComplain() {
            return isPublisherComplain;
        }

        public void setIsPublisherComplain(String isPublisherComplain) {
            this.isPublisherComplain = isPublisherComplain;
        }

        public String getCreTime() {
            return creTime;
        }

        public void setCreTime(String creTime) {
            this.creTime = creTime;
        }

        public String getBondPrice() {
            return bondPrice;
        }

        public void setBondPrice(String bondPrice) {
            this.bondPrice = bondPrice;
        }
    }
}
