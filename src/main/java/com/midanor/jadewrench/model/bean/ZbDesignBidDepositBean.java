/*
 * Wraps one DataBean in an envelope of int httpCode, String msg and long timestamp, each with a
 * plain getter and setter. DataBean keeps bid, resume, design unit and host details as text, and
 * carries the bond and total bid prices twice: once as a String and once as a double in the
 * Big-suffixed fields. No method links the two forms, so a caller that sets one must set the other
 * to keep them in step.
 */
package com.midanor.jadewrench.model.bean;

public class ZbDesignBidDepositBean {

    /**
     * data is null until setData is called; httpCode is 0 and timestamp 0L by default.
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

        private String bidId;
        /**
         * bondPrice and bondPriceBig are independent fields: setting the text leaves the double
         * unchanged and the reverse also holds, so after only setBondPrice the double still reads
         * 0.0.
         */
        private String bondPrice;
        /**
         * As a double, bondPriceBig carries binary floating-point rounding, so a value such as 0.1
         * is not stored exactly; compare with a tolerance, while the String form keeps the text as
         * given.
         */
        private double bondPriceBig;
        /**
         * resumeId, resumeType and resumeName are stored separately; nothing checks that they
         * describe the same item.
         */
        private String resumeId;
        private String resumeType;
        private String resumeName;
        private String name;
        /**
         * totalBidPriceBig follows the same pattern as bondPriceBig and defaults to 0.0, which
         * this field alone cannot tell apart from a real zero price.
         */
        private double totalBidPriceBig;
        private String totalBidPrice;
        private String timeRequirements;
        private String designUnit;
        private String unitQualification;
        /**
         * projectPicture holds text only; this class does not parse or load it.
         */
        private String projectPicture;
        private String hostQualification;
        private String detail;
        /**
         * status is free text here; no set of values is checked.
         */
        private String status;
        private String hostName;
        private String isSinglePay;
        private String isPayDeposit;
        private String isBuy;
        /**
         * projectId is kept next to bidId as its own String; neither is derived from the other.
         */
        private String projectId;
        /**
         * isBondPrice and the other is-prefixed fields are Strings rather than booleans, so
         * callers compare text and must handle null.
         */
        private String isBondPrice;

        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        /**
         * Returns the double as stored, with no link to getBondPrice.
         */
        public double getBondPriceBig() {
            return bondPriceBig;
        }

        public void setBondPriceBig(double bondPriceBig) {
            this.bondPriceBig = bondPriceBig;
        }

        public String getBondPrice() {
            return bondPrice;
        }

        public void setBondPrice(String bondPrice) {
            this.bondPrice = bondPrice;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public String getResumeType() {
            return resumeType;
        }

        public void setResumeType(String resumeType) {
            this.resumeType = resumeType;
        }

        public String getResumeName() {
            return resumeName;
        }

        public void setResumeName(String resumeName) {
            this.resumeName = resumeName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored double, independent of getTotalBidPrice.
         */
        public double getTotalBidPriceBig() {
            return totalBidPriceBig;
        }

        public void setTotalBidPriceBig(double totalBidPriceBig) {
            this.totalBidPriceBig = totalBidPriceBig;
        }

        public String getTotalBidPrice() {
            return totalBidPrice;
        }

        public void setTotalBidPrice(String totalBidPrice) {
            this.totalBidPrice = totalBidPrice;
        }

        public String getTimeRequirements() {
            return timeRequirements;
        }

        public void setTimeRequirements(String timeRequirements) {
            this.timeRequirements = timeRequirements;
        }

        public String getDesignUnit() {
            return designUnit;
        }

        public void setDesignUnit(String designUnit) {
            this.designUnit = designUnit;
        }

        public String getUnitQualification() {
            return unitQualification;
        }

        public void setUnitQualification(String unitQualification) {
            this.unitQualification = unitQualification;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getHostQualification() {
            return hostQualification;
        }

        public void setHostQualification(String hostQualification) {
            this.hostQualification = hostQualification;
        }

        public String getProjectPicture() {
            return projectPicture;
        }

        public void setProjectPicture(String projectPicture) {
            this.projectPicture = projectPicture;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsSinglePay() {
            return isSinglePay;
        }

        public void setIsSinglePay(String isSinglePay) {
            this.isSinglePay = isSinglePay;
        }

        public String getIsPayDeposit() {
            return isPayDeposit;
        }

        public void setIsPayDeposit(String isPayDeposit) {
            this.isPayDeposit = isPayDeposit;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getIsBondPrice() {
            return isBondPrice;
        }

        public void setIsBondPrice(String isBondPrice) {
            this.isBondPrice = isBondPrice;
        }
    }
}
