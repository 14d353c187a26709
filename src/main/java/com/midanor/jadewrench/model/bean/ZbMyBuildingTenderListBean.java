/*
 * Holds one page of a list response: the envelope (httpCode, msg, timestamp) wraps a DataBean with
 * per-category counts, per-category page totals and the current page's rows in dataMap. Each row
 * is a DataMapBean with display fields for one item. Every String count and row field starts
 * non-null and dataMap starts as an empty list, so a DataBean that was built but never filled
 * reads as zero counts and no rows instead of failing on null. Setters store whatever they
 * receive, null included, and a null removes that guarantee for that field.
 */
package com.midanor.jadewrench.model.bean;

import java.util.ArrayList;
import java.util.List;

public class ZbMyBuildingTenderListBean {

    /**
     * No default here, unlike the fields inside DataBean, so a response whose payload was never
     * set returns null from getData().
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
     * Referenced from outside as ZbMyBuildingTenderListBean.DataBean; it is a separate type from
     * the same-named nested class in each other bean.
     */
    public static class DataBean {

        /**
         * Five category counts, each a String starting at "0". Integer.parseInt on the default
         * gives 0, but a value set to null or non-digit text makes it throw NumberFormatException.
         */
        private String mtProjectCount = "0";
        private String mtInformationCount = "0";
        private String mtSelfBuildingCount = "0";
        private String mtDesignCount = "0";
        private String mtTechnologyCount = "0";
        /**
         * Page totals are kept per category, apart from the counts above and from dataMap's size.
         * Nothing here derives one from another: setting mtProjectCount to "25" leaves
         * projectPageTotal at "0" until it is set itself.
         */
        private String projectPageTotal = "0";
        private String designPageTotal = "0";
        private String technologyPageTotal = "0";
        private String projectInfoPageTotal = "0";
        private String selfBuildingPageTotal = "0";
        /**
         * Starts as an empty ArrayList, so callers can iterate or call size() without a null
         * check, but only until setDataMap is given null.
         */
        private List<DataMapBean> dataMap = new ArrayList<>();

        public String getMtProjectCount() {
            return mtProjectCount;
        }

        public void setMtProjectCount(String mtProjectCount) {
            this.mtProjectCount = mtProjectCount;
        }

        public String getMtInformationCount() {
            return mtInformationCount;
        }

        public void setMtInformationCount(String mtInformationCount) {
            this.mtInformationCount = mtInformationCount;
        }

        public String getMtSelfBuildingCount() {
            return mtSelfBuildingCount;
        }

        public void setMtSelfBuildingCount(String mtSelfBuildingCount) {
            this.mtSelfBuildingCount = mtSelfBuildingCount;
        }

        public String getMtDesignCount() {
            return mtDesignCount;
        }

        public void setMtDesignCount(String mtDesignCount) {
            this.mtDesignCount = mtDesignCount;
        }

        public String getMtTechnologyCount() {
            return mtTechnologyCount;
        }

        public void setMtTechnologyCount(String mtTechnologyCount) {
            this.mtTechnologyCount = mtTechnologyCount;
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
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * result changes this bean's contents.
         */
        public List<DataMapBean> getDataMap() {
            return dataMap;
        }

        /**
         * Replaces the list reference, so the bean then shares the caller's list and later changes
         * to that list show up here.
         */
        public void setDataMap(List<DataMapBean> dataMap) {
            this.dataMap = dataMap;
        }

        /**
         * Every row field starts non-null: text fields as empty strings, and bidNumber,
         * isPayDeposit and isRefund at "0". A row read before it is filled therefore gives blanks
         * and a zero bid count, never null.
         */
        public static class DataMapBean {

            private String id = "";
            private String projectName = "";
            private String packageContent = "";
            private String packageForm = "";
            private String priceLimit = "";
            /**
             * Unlike the text fields around it, bidNumber defaults to "0", so parsing an unset
             * row's bid count yields 0 rather than throwing.
             */
            private String bidNumber = "0";
            private String pushDate = "";
            private String buildingArea = "";
            private String status = "";
            private String statusName = "";
            private String imagePicture = "";
            /**
             * 标示该用户的项目是否保证金已支付
             */
            private String isPayDeposit = "0";
            /**
             * 标示该用户此项目是否可以退订
             */
            private String isRefund = "0";

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getBidNumber() {
                return bidNumber;
            }

            public void setBidNumber(String bidNumber) {
                this.bidNumber = bidNumber;
            }

            public String getPushDate() {
                return pushDate;
            }

            public void setPushDate(String pushDate) {
                this.pushDate = pushDate;
            }

            public String getBuildingArea() {
                return buildingArea;
            }

            public void setBuildingArea(String buildingArea) {
                this.buildingArea = buildingArea;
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

            /**
             * Returns "0" unless a setter has replaced it. This value is independent of the
             * isRefund held in ZbMyBuildingDetailBean.DataBean, and nothing here keeps the two in
             * step.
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
