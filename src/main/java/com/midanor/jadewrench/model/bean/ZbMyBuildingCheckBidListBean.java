/*
 * Holds a list response of bid rows: an outer envelope with status code, message and timestamp,
 * and a DataBean whose only content is a list of DataMapBean rows. Each row carries an id, number,
 * status, price, bond, creation time and two flag/value pairs for time and content requirements,
 * all as strings defaulting to "". Accessors only read and write single fields.
 */
package com.midanor.jadewrench.model.bean;

import java.util.ArrayList;
import java.util.List;

public class ZbMyBuildingCheckBidListBean {

    /**
     * Null until set; readers must check it before calling getDataMap.
     */
    private DataBean data;
    private int httpCode;
    private String msg;
    private long timestamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {
        /**
         * Starts as an empty list, and getDataMap returns that list itself, so mutating the result
         * changes the bean; setDataMap(null) leaves later reads with null.
         */
        private List<DataMapBean> dataMap = new ArrayList<>();

        public List<DataMapBean> getDataMap() {
            return dataMap;
        }

        public void setDataMap(List<DataMapBean> dataMap) {
            this.dataMap = dataMap;
        }

        public static class DataMapBean {

            private String bidId = "";
            private String bidNo = "";
            private String status = "";
            private String statusName = "";
            private String totalBidPrice = "";
            /**
             * isTimeRequirement and timeRequirement are separate fields; nothing here ties the
             * value to the flag, and the same holds for the content pair.
             */
            private String isTimeRequirement = "";
            private String timeRequirement = "";
            private String isContentRequirement = "";
            private String contentRequirement = "";
            /**
             * creTime is kept as the raw string given; no date parsing or formatting happens here.
             */
            private String creTime = "";
            /**
             * bondPrice and totalBidPrice are text, so arithmetic on them needs parsing by the
             * caller.
             */
            private String bondPrice = "";

            public String getBidId() {
                return bidId;
            }

            public void setBidId(String bidId) {
                this.bidId = bidId;
            }

            public String getBidNo() {
                return bidNo;
            }

            public void setBidNo(String bidNo) {
                this.bidNo = bidNo;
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

            public String getTotalBidPrice() {
                return totalBidPrice;
            }

            public void setTotalBidPrice(String totalBidPrice) {
                this.totalBidPrice = totalBidPrice;
            }

            public String getIsTimeRequirement() {
                return isTimeRequirement;
            }

            public void setIsTimeRequirement(String isTimeRequirement) {
                this.isTimeRequirement = isTimeRequirement;
            }

            public String getTimeRequirement() {
                return timeRequirement;
            }

            public void setTimeRequirement(String timeRequirement) {
                this.timeRequirement = timeRequirement;
            }

            public String getIsContentRequirement() {
                return isContentRequirement;
            }

            public void setIsContentRequirement(String isContentRequirement) {
                this.isContentRequirement = isContentRequirement;
            }

            public String getContentRequirement() {
                return contentRequirement;
            }

            public void setContentRequirement(String contentRequirement) {
                this.contentRequirement = contentRequirement;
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
}
