/*
 * Holds one page of a bid-list response: the envelope (httpCode, msg, timestamp) wraps a DataBean
 * with per-category bid counts, per-category page totals and the current page's rows in dataMap.
 * Each row is a DataMapBean that sums up one bid and the project it belongs to. Counts and page
 * totals start at "0", row text at empty strings, row flags at "0", and dataMap as an empty list,
 * so an unfilled page reads as zero counts with no rows. Setters store their argument unchecked,
 * null included.
 */
package com.midanor.jadewrench.model.bean;

import java.util.ArrayList;
import java.util.List;

public class ZbMyDesignBidListBean {

    /**
     * No default, so getData() returns null for a response never given a payload; check it before
     * reading counts or rows.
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

    /**
     * Same layout as ZbMyBuildingTenderListBean.DataBean, but its count fields have names ending
     * in BidCount. The two are separate types, and neither converts to the other.
     */
    public static class DataBean {

        /**
         * Counts are Strings: Integer.parseInt(getMtDesignBidCount()) gives 0 on the default "0",
         * but throws NumberFormatException if null or non-numeric text was set.
         */
        private String mtSelfBuildingBidCount = "0";
        private String mtDesignBidCount = "0";
        private String mtProjectBidCount = "0";
        private String mtInformationBidCount = "0";
        private String mtTechnologyBidCount = "0";
        /**
         * Page totals are kept per category, apart from the counts and from dataMap's size.
         * Nothing here derives one from another, so a category's count and its page total can
         * disagree.
         */
        private String projectPageTotal = "0";
        private String designPageTotal = "0";
        private String technologyPageTotal = "0";
        private String projectInfoPageTotal = "0";
        private String selfBuildingPageTotal = "0";
        /**
         * Empty ArrayList by default, so iteration needs no null check until setDataMap stores
         * null.
         */
        private List<DataMapBean> dataMap = new ArrayList<>();

        public String getMtSelfBuildingBidCount() {
            return mtSelfBuildingBidCount;
        }

        public void setMtSelfBuildingBidCount(String mtSelfBuildingBidCount) {
            this.mtSelfBuildingBidCount = mtSelfBuildingBidCount;
        }

        public String getMtDesignBidCount() {
            return mtDesignBidCount;
        }

        public void setMtDesignBidCount(String mtDesignBidCount) {
            this.mtDesignBidCount = mtDesignBidCount;
        }

        public String getMtProjectBidCount() {
            return mtProjectBidCount;
        }

        public void setMtProjectBidCount(String mtProjectBidCount) {
            this.mtProjectBidCount = mtProjectBidCount;
        }

        public String getMtInformationBidCount() {
            return mtInformationBidCount;
        }

        public void setMtInformationBidCount(String mtInformationBidCount) {
            this.mtInformationBidCount = mtInformationBidCount;
        }

        public String getMtTechnologyBidCount() {
            return mtTechnologyBidCount;
        }

        public void setMtTechnologyBidCount(String mtTechnologyBidCount) {
            this.mtTechnologyBidCount = mtTechnologyBidCount;
        }

        public String getProjectPageTotal() {
            return projectPageTotal;
        }

        public void setProjectPageTotal(String projectPageTotal) {
            this.projectPageTotal = projectPageTotal;
        }

        public String getDesignPageTotal() {
            return designPageTotal;
        }

        public void setDesignPageTotal(String designPageTotal) {
            this.designPageTotal = designPageTotal;
        }

        public String getTechnologyPageTotal() {
            return technologyPageTotal;
        }

        public void setTechnologyPageTotal(String technologyPageTotal) {
            this.technologyPageTotal = technologyPageTotal;
        }

        public String getProjectInfoPageTotal() {
            return projectInfoPageTotal;
        }

        public void setProjectInfoPageTotal(String projectInfoPageTotal) {
            this.projectInfoPageTotal = projectInfoPageTotal;
        }

        public String getSelfBuildingPageTotal() {
            return selfBuildingPageTotal;
        }

        public void setSelfBuildingPageTotal(String selfBuildingPageTotal) {
            this.selfBuildingPageTotal = selfBuildingPageTotal;
        }

        /**
         * Hands back the live list, not a copy, so edits made through it change this bean.
         */
        public List<DataMapBean> getDataMap() {
            return dataMap;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getDataMap().
         */
        public void setDataMap(List<DataMapBean> dataMap) {
            this.dataMap = dataMap;
        }

        /**
         * One row: bid fields such as totalBidPrice and isBidderComplain sit beside project fields
         * such as projectName, priceLimit and projectStatus. status and statusName are held apart
         * from projectStatus, so updating one leaves the other unchanged.
         */
        public static class DataMapBean {

            private String id = "";
            private String contactMan = "";
            private String status = "";
            private String statusName = "";
            private String imagePicture = "";
            private String projectName = "";
            private String packageContent = "";
            private String projectType = "";
            private String priceLimit = "";
            private String pushDate = "";
            /**
             * totalBidPrice is text with an empty default; comparing it with priceLimit as numbers
             * needs both parsed, and new BigDecimal("") throws NumberFormatException on an unset
             * row.
             */
            private String totalBidPrice = "";
            private String projectStatus = "";
            /**
             * Starts at "0" here but as empty text in ZbMyDesignBidDetailBean.DataBean, so the
             * same flag reads differently on an unset row and on an unset detail.
             */
            private String isBidderComplain = "0";

            /**
             * 标示该用户的项目是否保证金已支付
             */
            private String isPayDeposit = "0";
            /**
             * 标示该投标项目是否可以退订
             */
            private String isRefund = "0";

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContactMan() {
                return contactMan;
            }

            public void setContactMan(String contactMan) {
                this.contactMan = contactMan;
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

            public String getProjectType() {
                return projectType;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public String getPriceLimit() {
                return priceLimit;
            }

            public void setPriceLimit(String priceLimit) {
                this.priceLimit = priceLimit;
            }

            public String getPushDate() {
                return pushDate;
            }

            public void setPushDate(String pushDate) {
                this.pushDate = pushDate;
            }

            public String getTotalBidPrice() {
                return totalBidPrice;
            }

            public void setTotalBidPrice(String totalBidPrice) {
                this.totalBidPrice = totalBidPrice;
            }

            public String getProjectStatus() {
                return projectStatus;
            }

            public void setProjectStatus(String projectStatus) {
                this.projectStatus = projectStatus;
            }

            public String getIsBidderComplain() {
                return isBidderComplain;
            }

            public void setIsBidderComplain(String isBidderComplain) {
                this.isBidderComplain = isBidderComplain;
            }

            /**
             * Returns "0" until a setter replaces it; "0".equals(getIsRefund()) stays null-safe
             * even if null was stored.
             */
            public String getIsRefund() {
                return isRefund;
            }

            public void setIsRefund(String isRefund) {
                this.isRefund = isRefund;
            }

        }
    }
}
