/*
 * Holds a detail record as plain mutable beans: an outer envelope with a status code, message and
 * timestamp, and a nested DataBean carrying the project's fields. Nothing here computes a value;
 * each getter returns its field as stored and each setter overwrites only its own field, so
 * callers may fill and read them in any order. Null-safety differs by field: auctionDate,
 * minBidPrice, pushDate and the list start non-null, the other strings start null and the numbers
 * start at zero. Several values are kept twice, once as text and once as a number, and nothing
 * here keeps the two in agreement.
 */
package com.midanor.jadewrench.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @details 发公告模块 设计详情
 */

public class ZbDesignDetailBean {

    /**
     * Stays null until setData is called; getData never creates a DataBean, so a caller must
     * null-check it before reading any nested field.
     */
    private DataBean data;
    /**
     * Primitive int, so it reads 0 when never set; this bean stores whatever it is given and does
     * not interpret it.
     */
    private int httpCode;
    private String msg;
    /**
     * Primitive long with the same 0 default; no clock or unit is applied here, the number is kept
     * exactly as passed to the setter.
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
     * Flat record of one project's fields. Most String fields here start null, so code that calls
     * a method on a returned value, such as length or equals on it, must guard against null until
     * that field has been set.
     */
    public static class DataBean {

        private String id;
        private String userId;
        private String projectName;
        private String imagePicture;
        /**
         * priceLimit is kept apart from its numeric twin priceLimitBig; each setter writes only
         * its own field, so code that edits the limit must set both to keep them consistent.
         */
        private String priceLimit;
        /**
         * bidNumber and bidNumberInt are set independently and can disagree: after
         * setBidNumber("5") alone, getBidNumberInt still returns 0.
         */
        private String bidNumber;
        private String packageContent;
        private String taxRequirements;
        private String timeRequirements;
        private String projectType;
        private String paymentMethod;
        private String engineeringDetails;
        private String qualificationRequirements;
        private String practiceRequirements;
        private String contactCity;
        private String contactArea;
        private String contactAddress;
        private String status;
        private String bidId;
        private String isBid;
        private String isSinglePay;
        private String isPayDeposit;
        private String isBuy;
        private String showType;
        private String isCollection;
        private String shareUrl;
        private String contactProvince;
        /**
         * Primitive double defaulting to 0.0, so an unset limit cannot be told apart by value from
         * a real limit of zero.
         */
        private double priceLimitBig;
        /**
         * viewNumber is text while viewNumberLong holds an int; nothing converts between them, so
         * a caller reading one gets no help from the other.
         */
        private String viewNumber;
        private int viewNumberLong;
        private int bidNumberInt;

        /**
         * These three strings start as "" rather than null, so their getters return a non-null
         * value until a caller passes null to the matching setter.
         */
        private String auctionDate = "";
        private String minBidPrice = "";
        private String pushDate = "";

        /**
         * Starts as an empty ArrayList and has package-level access rather than private, so code
         * in the same package can read or replace it without going through the accessors.
         */
        List<MtDoubListBean> mtDoubList= new ArrayList<>();;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getImagePicture() {
            return imagePicture;
        }

        public void setImagePicture(String imagePicture) {
            this.imagePicture = imagePicture;
        }

        /**
         * Returns the stored double unchanged; no parsing of priceLimit takes place, so the two
         * can differ if only one was set.
         */
        public double getPriceLimitBig() {
            return priceLimitBig;
        }

        public void setPriceLimitBig(double priceLimitBig) {
            this.priceLimitBig = priceLimitBig;
        }

        public String getPriceLimit() {
            return priceLimit;
        }

        public void setPriceLimit(String priceLimit) {
            this.priceLimit = priceLimit;
        }

        public int getViewNumberLong() {
            return viewNumberLong;
        }

        public void setViewNumberLong(int viewNumberLong) {
            this.viewNumberLong = viewNumberLong;
        }

        public String getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(String viewNumber) {
            this.viewNumber = viewNumber;
        }

        public int getBidNumberInt() {
            return bidNumberInt;
        }

        public void setBidNumberInt(int bidNumberInt) {
            this.bidNumberInt = bidNumberInt;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public void setPackageContent(String packageContent) {
            this.packageContent = packageContent;
        }

        public String getTaxRequirements() {
            return taxRequirements;
        }

        public void setTaxRequirements(String taxRequirements) {
            this.taxRequirements = taxRequirements;
        }

        public String getTimeRequirements() {
            return timeRequirements;
        }

        public void setTimeRequirements(String timeRequirements) {
            this.timeRequirements = timeRequirements;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getEngineeringDetails() {
            return engineeringDetails;
        }

        public void setEngineeringDetails(String engineeringDetails) {
            this.engineeringDetails = engineeringDetails;
        }

        public String getQualificationRequirements() {
            return qualificationRequirements;
        }

        public void setQualificationRequirements(String qualificationRequirements) {
            this.qualificationRequirements = qualificationRequirements;
        }

        public String getPracticeRequirements() {
            return practiceRequirements;
        }

        public void setPracticeRequirements(String practiceRequirements) {
            this.practiceRequirements = practiceRequirements;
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

        public String getContactArea() {
            return contactArea;
        }

        public void setContactArea(String contactArea) {
            this.contactArea = contactArea;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public String getIsBid() {
            return isBid;
        }

        public void setIsBid(String isBid) {
            this.isBid = isBid;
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

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getAuctionDate() {
            return auctionDate;
        }

        public void setAuctionDate(String auctionDate) {
            this.auctionDate = auctionDate;
        }

        public String getMinBidPrice() {
            return minBidPrice;
        }

        public void setMinBidPrice(String minBidPrice) {
            this.minBidPrice = minBidPrice;
        }

        public String getPushDate() {
            return pushDate;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        /**
         * Returns the stored list itself, not a copy: adding or removing through the result
         * changes this bean's content for every other reader.
         */
        public List<MtDoubListBean> getMtDoubList() {
            return mtDoubList;
        }

        /**
         * Keeps the caller's list reference as is; passing null makes getMtDoubList return null
         * and drops the empty-list default.
         */
        public void setMtDoubList(List<MtDoubListBean> mtDoubList) {
            this.mtDoubList = mtDoubList;
        }

    }
}
