/*
 * Holds the response for one item's detail: an envelope of httpCode, msg and timestamp wraps a
 * nested DataBean payload, and every field has a plain getter and setter pair. Nothing here checks
 * or converts values, and each setter stores its argument as given, so whoever builds the object
 * decides what is valid. Reading code gets the payload with getData() and then reads DataBean
 * fields one by one. It must handle a null payload, because data has no default.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The same four envelope fields are declared again in ZbMyBuildingTenderListBean,
 * ZbMyDesignBidDetailBean and ZbMyDesignBidListBean rather than inherited, so any change to the
 * envelope has to be repeated in each class.
 */
public class ZbMyBuildingDetailBean {

    /**
     * No initializer, so a freshly built instance returns null from getData() until setData runs.
     */
    private DataBean data;
    /**
     * Primitive int, so an instance never given a code reads 0 rather than null, and callers
     * cannot tell an unset code from a real 0.
     */
    private int httpCode;
    private String msg;
    /**
     * Kept as a long with no unit or epoch fixed by this class; it only holds what the setter
     * receives.
     */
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

    /**
     * Static nested class named ZbMyBuildingDetailBean.DataBean from outside; it is a separate
     * type from the DataBean classes nested in the other beans, so one cannot be passed where
     * another is expected.
     */
    public static class DataBean {

        /**
         * Apart from isPayDeposit and isRefund, which start at "0", each field here has no
         * initializer and reads null until set. The Strings in ZbMyDesignBidDetailBean.DataBean,
         * by contrast, start as empty text, so code moved between the two needs null checks here.
         */
        private String projectId;
        private String pushNo;
        private String status;
        private String statusName;
        private String pushDate;
        private String imagePicture;
        private String projectName;
        private String packageContent;
        private String packageForm;
        private String priceLimit;
        private String buildingArea;
        /**
         * These counts are held as Strings, so arithmetic needs parsing first; Integer.parseInt on
         * a null or non-numeric value throws NumberFormatException.
         */
        private String toBeAgreedNum;
        private String agreeNum;
        private String refuseNum;
        private String agreeNumber;
        private String bidNumber;
        private String finalConfirmationDate;
        /**
         * Declared as Object, unlike the String date fields, so getEndDate() can return any type
         * and callers need an instanceof check before casting.
         */
        private Object endDate;
        private String userId;
        /**
         * 标示该用户的项目是否保证金已支付
         */
        private String isPayDeposit = "0";

        /**
         * 标示该用户此项目是否可以退订
         */
        private String isRefund = "0";



        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getPushNo() {
            return pushNo;
        }

        public void setPushNo(String pushNo) {
            this.pushNo = pushNo;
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

        public String getPushDate() {
            return pushDate;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        public String getImagePicture() {
            return imagePicture;
        }

        public void setImagePicture(String imagePicture) {
            this.imagePicture = imagePicture;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public void setPackageContent(String packageContent) {
            this.packageContent = packageContent;
        }

        public String getPackageForm() {
            return packageForm;
        }

        public void setPackageForm(String packageForm) {
            this.packageForm = packageForm;
        }

        public String getPriceLimit() {
            return priceLimit;
        }

        public void setPriceLimit(String priceLimit) {
            this.priceLimit = priceLimit;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getToBeAgreedNum() {
            return toBeAgreedNum;
        }

        public void setToBeAgreedNum(String toBeAgreedNum) {
            this.toBeAgreedNum = toBeAgreedNum;
        }

        public String getAgreeNum() {
            return agreeNum;
        }

        public void setAgreeNum(String agreeNum) {
            this.agreeNum = agreeNum;
        }

        public String getRefuseNum() {
            return refuseNum;
        }

        public void setRefuseNum(String refuseNum) {
            this.refuseNum = refuseNum;
        }

        public String getAgreeNumber() {
            return agreeNumber;
        }

        public void setAgreeNumber(String agreeNumber) {
            this.agreeNumber = agreeNumber;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getFinalConfirmationDate() {
            return finalConfirmationDate;
        }

        public void setFinalConfirmationDate(String finalConfirmationDate) {
            this.finalConfirmationDate = finalConfirmationDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * The setter accepts null and so can replace the "0" default; "0".equals(getIsRefund())
         * stays null-safe, whereas getIsRefund().equals("0") then throws NullPointerException.
         */
        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }
    }
}
