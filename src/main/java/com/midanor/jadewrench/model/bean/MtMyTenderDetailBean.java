/*
 * Holds the response for one tender detail: an int code, a message, a long timestamp and one
 * DataBean with the tender's fields. DataBean is a flat set of string fields, each with a non-null
 * default, and every setter stores its argument unchanged. No logic here ties any field to
 * another.
 */
package com.midanor.jadewrench.model.bean;

public class MtMyTenderDetailBean {

    private int httpCode;
    private String msg;
    /**
     * Null until setData is called; only the fields inside DataBean have non-null defaults.
     */
    private DataBean data;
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
         * All fields default to the empty string except isPayDeposit and isRefund, which start as
         * "0". A flag test therefore sees "0" for those two and "" for the others on an unset
         * instance.
         */
        private String pushID = "";
        private String pushNO = "";
        private String pushDate = "";
        private String status = "";
        private String statusName = "";
        private String pushProjectName = "";
        private String pushTitle = "";
        private String packageForm = "";
        private String pushPackageContent = "";
        /**
         * Fields such as priceLimit, bidNumber and finalConfirmationDate are strings, so they must
         * be parsed before sorting or arithmetic.
         */
        private String priceLimit = "";
        private String projectPiture = "";
        private String bidNumber = "";
        private String projectType = "";
        /**
         * toBeAgreed, agree and refuse are three separate strings, and nothing here checks them
         * against status or against each other.
         */
        private String toBeAgreed = "";
        private String agree = "";
        private String refuse = "";
        private String isSinglePay = "";
        private String isPayDeposit = "0";
        private String isBuy = "";
        private String finalConfirmationDate = "";
        private String isRefund = "0";

        public String getPushID() {
            return pushID;
        }

        public void setPushID(String pushID) {
            this.pushID = pushID;
        }

        public String getPushNO() {
            return pushNO;
        }

        public void setPushNO(String pushNO) {
            this.pushNO = pushNO;
        }

        public String getPushDate() {
            return pushDate;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPushProjectName() {
            return pushProjectName;
        }

        public void setPushProjectName(String pushProjectName) {
            this.pushProjectName = pushProjectName;
        }

        public String getPushTitle() {
            return pushTitle;
        }

        public void setPushTitle(String pushTitle) {
            this.pushTitle = pushTitle;
        }

        public String getPackageForm() {
            return packageForm;
        }

        public void setPackageForm(String packageForm) {
            this.packageForm = packageForm;
        }

        public String getPushPackageContent() {
            return pushPackageContent;
        }

        public void setPushPackageContent(String pushPackageContent) {
            this.pushPackageContent = pushPackageContent;
        }

        public String getPriceLimit() {
            return priceLimit;
        }

        public void setPriceLimit(String priceLimit) {
            this.priceLimit = priceLimit;
        }

        public String getProjectPiture() {
            return projectPiture;
        }

        public void setProjectPiture(String projectPiture) {
            this.projectPiture = projectPiture;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getToBeAgreed() {
            return toBeAgreed;
        }

        public void setToBeAgreed(String toBeAgreed) {
            this.toBeAgreed = toBeAgreed;
        }

        public String getAgree() {
            return agree;
        }

        public void setAgree(String agree) {
            this.agree = agree;
        }

        public String getRefuse() {
            return refuse;
        }

        public void setRefuse(String refuse) {
            this.refuse = refuse;
        }

        public String getIsSinglePay() {
            return isSinglePay;
        }

        public void setIsSinglePay(String isSinglePay) {
            this.isSinglePay = isSinglePay;
        }

        /**
         * isBuy defaults to "" rather than "0", unlike isRefund, so for this flag an unset value
         * and a "0" value differ.
         */
        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getFinalConfirmationDate() {
            return finalConfirmationDate;
        }

        public void setFinalConfirmationDate(String finalConfirmationDate) {
            this.finalConfirmationDate = finalConfirmationDate;
        }

        /**
         * statusName is read and written apart from status: setting one leaves the other as it
         * was, so a caller changing one must set both to keep them consistent.
         */
        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getIsRefund() {
            return isRefund;
        }

        /**
         * Overwrites the "0" default. Passing null makes getIsRefund return null, which callers
         * comparing against "0" must allow for.
         */
        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }
    }
}
