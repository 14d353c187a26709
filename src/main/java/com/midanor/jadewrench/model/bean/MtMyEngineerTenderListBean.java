/*
 * Holds a list response: an integer code, a timestamp, a message and a DataBean with five count
 * fields, five page-total fields and one page of PageListBean rows. Each getter returns the stored
 * field and each setter overwrites it without checks, so there is no required call order. The
 * envelope fields start at 0 or null, while every DataBean count and total starts at "0" and the
 * row list starts empty, so a DataBean that was never filled still yields zero-like values and an
 * empty page.
 */
package com.midanor.jadewrench.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * getData() returns null until setData is called, because data has no initializer; callers must
 * check it before reading counts or rows.
 */
public class MtMyEngineerTenderListBean {

    private int httpCode;
    /**
     * Kept as a long, so a value such as 1700000000000 fits without the overflow an int would
     * suffer.
     */
    private long timestamp;
    private String msg;
    private DataBean data;

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Counts and totals are text defaulting to "0" rather than int. Integer.parseInt succeeds on
     * that default but throws NumberFormatException if a setter stored non-numeric text or null,
     * so parse defensively before arithmetic.
     */
    public static class DataBean {

        private String mtProjectCount = "0";
        private String mtInformationCount = "0";
        private String mtSelfBuildingCount = "0";
        private String mtDesignCount = "0";
        private String mtTechnologyCount = "0";
        /**
         * Page totals are stored apart from the counts and nothing here derives one from the
         * other; setting mtProjectCount to "25" leaves projectPageTotal at whatever it held.
         */
        private String projectPageTotal = "0";
        private String designPageTotal = "0";
        private String technologyPageTotal = "0";
        private String projectInfoPageTotal = "0";
        private String selfBuildingPageTotal = "0";
        /**
         * Starts as an empty ArrayList, so a for-each over getPageList() on an unfilled bean runs
         * zero times instead of throwing.
         */
        private List<PageListBean> pageList = new ArrayList<>();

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
         * Returns the live list, not a copy; adding or removing rows through it changes this bean.
         */
        public List<PageListBean> getPageList() {
            return pageList;
        }

        /**
         * Stores the given reference; null here makes getPageList() return null, and any loop over
         * that result throws NullPointerException.
         */
        public void setPageList(List<PageListBean> pageList) {
            this.pageList = pageList;
        }

        /**
         * One row of the page. All fields are text, and the bid count here is a String, whereas
         * MtEngineerDetailBean.DataBean keeps its bid count as an int.
         */
        public static class PageListBean {

            /**
             * Defaults to "0" rather than empty, so parsing an unfilled row's count succeeds.
             */
            private String bidNumber = "0";
            /**
             * The accessors use this exact spelling, getPusbID and setPusbID, so the field and
             * both methods must be renamed together.
             */
            private String pusbID = "";
            private String pushProjectName = "";
            private String pushCity = "";
            private String pushTitle = "";
            private String packageForm = "";
            private String pushPackageContent = "";
            private String pushDate = "";
            private String priceLimit = "";
            private String projectType = "";
            private String projectPiture = "";
            private String contactProvince = "";
            private String contactCity = "";
            /**
             * status and statusName are separate fields; setStatus does not update statusName, so
             * both must be set for a row to stay consistent.
             */
            private String status = "";
            private String statusName = "";
            private String isPayDeposit = "0";
            /**
             * Text flag defaulting to "0"; compare it with equals, not ==, since == on Strings
             * tests object identity.
             */
            private String isRefund = "0";

            public String getBidNumber() {
                return bidNumber;
            }

            public void setBidNumber(String bidNumber) {
                this.bidNumber = bidNumber;
            }

            public String getPusbID() {
                return pusbID;
            }

            public void setPusbID(String pusbID) {
                this.pusbID = pusbID;
            }

            public String getPushProjectName() {
                return pushProjectName;
            }

            public void setPushProjectName(String pushProjectName) {
                this.pushProjectName = pushProjectName;
            }

            public String getPushCity() {
                return pushCity;
            }

            public void setPushCity(String pushCity) {
                this.pushCity = pushCity;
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

            public String getPushDate() {
                return pushDate;
            }

            public void setPushDate(String pushDate) {
                this.pushDate = pushDate;
            }

            public String getPriceLimit() {
                return priceLimit;
            }

            public void setPriceLimit(String priceLimit) {
                this.priceLimit = priceLimit;
            }

            public String getProjectType() {
                return projectType;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public String getProjectPiture() {
                return projectPiture;
            }

            public void setProjectPiture(String projectPiture) {
                this.projectPiture = projectPiture;
            }

            public String getContactProvince() {
                return contactProvince;
            }

            public void setContactProvince(String contactProvince) {
                this.contactProvince = contactProvince;
            }

            public String getContactCity() {
                return contactCity;
            }

            public void setContactCity(String contactCity) {
                this.contactCity = contactCity;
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

            /**
             * Returns "0" on a row that was never filled, because of the field default.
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
