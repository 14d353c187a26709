/*
 * Maps the reply for one of the user's technical scheme tenders as a single DataBean of strings,
 * holding the tender and its bid counts together. It has positionPicture and technicalName where
 * the design detail has imagePicture and projectName. No field has a setter, so values are filled
 * from outside and may be null.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of the user's technical scheme tender detail: the tender and the counts of its bids.
 */
public class ZbMyTechnologyDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * bidNumber, agreeNum, refuseNum and toBeAgreedNum are text; parse them before arithmetic,
         * and nothing here keeps them consistent with one another.
         */
        private String bidNumber;
        private String isRefund;
        private String agreeNum;
        private String finalConfirmationDate;
        private String packageContent;
        private String positionPicture;
        private String priceLimit;
        private String projectType;
        private String pushDate;
        /**
         * Among these beans only the tender detail beans carry pushNo, so no list row has one to
         * show.
         */
        private String pushNo;
        private String refuseNum;
        private String status;
        private String statusName;
        private String technicalName;
        private String toBeAgreedNum;

        public String getBidNumber() {
            return bidNumber;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public String getAgreeNum() {
            return agreeNum;
        }

        public String getFinalConfirmationDate() {
            return finalConfirmationDate;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public String getPositionPicture() {
            return positionPicture;
        }

        public String getPriceLimit() {
            return priceLimit;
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

        public String getTechnicalName() {
            return technicalName;
        }

        public String getToBeAgreedNum() {
            return toBeAgreedNum;
        }
    }
}
