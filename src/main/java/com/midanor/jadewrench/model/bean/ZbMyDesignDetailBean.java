/*
 * Maps the reply for one of the user's design tenders: the outer object holds a single DataBean,
 * not a list, with the tender's fields and its bid counts side by side. Every field is a String
 * with a plain getter and no setter, so values are only filled from outside and are read back
 * unchanged.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of the user's design tender detail: the tender and the counts of its bids.
 */
public class ZbMyDesignDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every value here, counts and limits included, is text; a caller that needs a number must
         * parse it and handle null or non-numeric input itself.
         */
        private String isRefund;
        /**
         * bidNumber, agreeNum, refuseNum and toBeAgreedNum are separate strings, and nothing here
         * ties them together, so a screen showing them should not assume they add up.
         */
        private String bidNumber;
        private String agreeNum;
        private String finalConfirmationDate;
        private String imagePicture;
        private String packageContent;
        private String priceLimit;
        private String projectName;
        private String projectType;
        private String pushDate;
        private String pushNo;
        private String refuseNum;
        private String status;
        private String statusName;
        private String toBeAgreedNum;

        public String getIsRefund() {
            return isRefund;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public String getAgreeNum() {
            return agreeNum;
        }

        public String getFinalConfirmationDate() {
            return finalConfirmationDate;
        }

        public String getImagePicture() {
            return imagePicture;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public String getPriceLimit() {
            return priceLimit;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getPushDate() {
            return pushDate;
        }

        public String getPushNo() {
            return pushNo;
        }

        public String getRefuseNum() {
            return refuseNum;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getToBeAgreedNum() {
            return toBeAgreedNum;
        }
    }
}
