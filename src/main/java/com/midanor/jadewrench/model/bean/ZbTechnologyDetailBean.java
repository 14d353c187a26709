/*
 * Read-only holder for one detail reply. The outer class wraps data, and the nested DataBean
 * carries the tender's fields, the viewer's flags and the question list, all as strings or a list,
 * exposed through getters only. Nothing in this code assigns the fields, so each one stays null
 * unless the reply sets it.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/technologyInformation/detail: one technical scheme tender, with the viewer's own
 * state (bid, paid, collected) and its questions and answers.
 */
public class ZbTechnologyDetailBean {
    /**
     * Null when the reply has no data object, so check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String userId;
        private String technicalName;
        private String projectName;
        private String projectType;
        private String packageContent;
        /**
         * The price limit and the lowest bid are text, not numbers, so compare or sum them only
         * after parsing; an empty or missing value would make the parse fail.
         */
        private String priceLimit;
        private String minBidPrice;
        private String timeRequirements;
        private String taxRequirements;
        private String paymentMethod;
        /**
         * The auction and push dates stay exactly as the reply gives them, because no parsing
         * happens here.
         */
        private String auctionDate;
        private String engineeringDetails;
        private String contactProvince;
        private String contactCity;
        private String contactAddress;
        /**
         * The picture fields are plain strings passed on as received.
         */
        private String positionPicture;
        private String drawingPicture;
        private String environmentPicture;
        private String pushDate;
        private String status;
        private String showType;
        /**
         * The bid and view counts are strings, so sorting or adding them needs a parse first.
         */
        private String bidNumber;
        private String viewNumber;
        /**
         * These flags are strings, and this class does not read or convert their values, so the
         * rule for what counts as true lives with whoever checks them.
         */
        private String isBid;
        private String bidId;
        private String isSinglePay;
        private String isBuy;
        private String isPayDeposit;
        private String isCollection;
        /**
         * shareUrl is a ready link string, and the class neither builds nor checks it.
         */
        private String shareUrl;
        /**
         * May be null when the reply carries no entries, so guard it before iterating.
         */
        private List<MtDoubListBean> mtDoubList;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getTechnicalName() {
            return technicalName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public String getPriceLimit() {
            return priceLimit;
        }

        public String getMinBidPrice() {
            return minBidPrice;
        }

        public String getTimeRequirements() {
            return timeRequirements;
        }

        public String getTaxRequirements() {
            return taxRequirements;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getAuctionDate() {
            return auctionDate;
        }

        public String getEngineeringDetails() {
            return engineeringDetails;
        }

        public String getContactProvince() {
            return contactProvince;
        }

        public String getContactCity() {
            return contactCity;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getPositionPicture() {
            return positionPicture;
        }

        public String getDrawingPicture() {
            return drawingPicture;
        }

        public String getEnvironmentPicture() {
            return environmentPicture;
        }

        public String getPushDate() {
            return pushDate;
        }

        public String getStatus() {
            return status;
        }

        public String getShowType() {
            return showType;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public String getViewNumber() {
            return viewNumber;
        }

        public String getIsBid() {
            return isBid;
        }

        public String getBidId() {
            return bidId;
        }

        public String getIsSinglePay() {
            return isSinglePay;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getIsPayDeposit() {
            return isPayDeposit;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public List<MtDoubListBean> getMtDoubList() {
            return mtDoubList;
        }
    }
}
