/*
 * Holds a paged list response: an outer envelope with status code, message and timestamp, and a
 * DataBean that pairs ten count and page-total strings with one list of row records. Each row, a
 * DataMapBean, describes one entry by id, project name, prices, dates, status and flags, all as
 * strings. Accessors only read and write fields; nothing here sums counts, splits rows into pages
 * or checks that a page total matches the list size, so the caller supplies and interprets those
 * values.
 */
package com.midanor.jadewrench.model.bean;

import java.util.ArrayList;
import java.util.List;

public class ZbMyBuildingBidListBean {

    /**
     * Null until setData is called; getData offers no fallback instance, so nested reads need a
     * null check.
     */
    private DataBean data;
    /**
     * Primitive int defaulting to 0; stored as given with no interpretation here.
     */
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
         * Counts are strings preset to "0", so a caller parsing them, for example with
         * Integer.parseInt, gets 0 on a fresh instance instead of failing on null.
         */
        private String mtSelfBuildingBidCount = "0";
        private String mtDesignBidCount = "0";
        private String mtProjectBidCount = "0";
        private String mtInformationBidCount = "0";
        private String mtTechnologyBidCount = "0";
        /**
         * Page totals share the "0" default; nothing here relates them to the size of dataMap or
         * to the count fields above.
         */
        private String projectPageTotal = "0";
        private String designPageTotal = "0";
        private String technologyPageTotal = "0";
        private String projectInfoPageTotal = "0";
        private String selfBuildingPageTotal = "0";
        /**
         * Single list for all rows, starting empty; getDataMap returns this same list, so changes
         * to the result affect the bean.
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

        public List<DataMapBean> getDataMap() {
            return dataMap;
        }

        /**
         * Stores the reference given; null replaces the empty-list default and later reads return
         * null.
         */
        public void setDataMap(List<DataMapBean> dataMap) {
            this.dataMap = dataMap;
        }

        /**
         * Row record; every field starts non-null, either "" or "0", so display code can read it
         * without null checks unless a setter was passed null.
         */
        public static class DataMapBean {

            private String bidId = "";
            private String projectName = "";
            /**
             * priceLimit and totalBidPrice are kept as text, so any numeric comparison or sum
             * needs parsing by the caller.
             */
            private String priceLimit = "";
            private String packageForm = "";
            private String packageContent = "";
            /**
             * pushDate is the raw string received; no date handling is done here.
             */
            private String pushDate = "";
            private String buildingArea = "";
            private String totalBidPrice = "";
            /**
             * status and statusName are stored separately; neither is derived from the other, so
             * updating one leaves the other unchanged.
             */
            private String status = "";
            private String statusName = "";
            private String projectPicture = "";
            private String isBidderComplain = "";
            private String account = "";
            /**
             * projectStatus is a further status field, independent of status and statusName.
             */
            private String projectStatus = "";
            private String isPayDeposit = "0";
            /**
             * isRefund defaults to "0" rather than "", unlike most strings in this row.
             */
            private String isRefund = "0";

            public String getBidId() {
                return bidId;
            }

            public void setBidId(String bidId) {
                this.bidId = bidId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getPriceLimit() {
                return priceLimit;
            }

            public void setPriceLimit(String priceLimit) {
                this.priceLimit = priceLimit;
            }

            public String getPackageForm() {
                return packageForm;
            }

            public void setPackageForm(String packageForm) {
                this.packageForm = packageForm;
            }

            public String getPackageContent() {
                return packageContent;
            }

            public void setPackageContent(String packageContent) {
                this.packageContent = packageContent;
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

            public String getTotalBidPrice() {
                return totalBidPrice;
            }

            public void setTotalBidPrice(String totalBidPrice) {
                this.totalBidPrice = totalBidPrice;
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

            public String getProjectPicture() {
                return projectPicture;
            }

            public void setProjectPicture(String projectPicture) {
                this.projectPicture = projectPicture;
            }

            public String getIsBidderComplain() {
                return isBidderComplain;
            }

            public void setIsBidderComplain(String isBidderComplain) {
                this.isBidderComplain = isBidderComplain;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getProjectStatus() {
                return projectStatus;
            }

            public void setProjectStatus(String projectStatus) {
                this.projectStatus = projectStatus;
            }

            public String getIsRefund() {
                return isRefund;
            }

            public void setIsRefund(String isRefund) {
                this.isRefund = isRefund;
            }
        }
    }
}
