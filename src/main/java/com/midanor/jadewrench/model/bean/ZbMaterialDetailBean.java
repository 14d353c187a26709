/*
 * Holds a material-detail response as plain mutable beans: an outer envelope with a status code,
 * message and timestamp, and a nested DataBean of project fields. Getters return fields as stored
 * and setters overwrite one field each, with no checking, conversion or cross-field update. Unlike
 * the design-detail bean in the same package, every String in DataBean starts as "" instead of
 * null. It adds building area, project cost and performance requirements, and leaves out the
 * picture, tax, qualification and practice fields that the design bean carries.
 */
package com.midanor.jadewrench.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @details 发布公告模块-材料详情 返回参数
 */

public class ZbMaterialDetailBean {

    /**
     * Null until setData is called, even though DataBean's own fields have non-null defaults; a
     * reader must check this reference first.
     */
    private DataBean data;
    /**
     * Defaults to 0 when unset; the bean accepts any value without checking it.
     */
    private int httpCode;
    private String msg;
    /**
     * Primitive long, so an unset timestamp reads as 0 rather than null.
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
     * Every String here starts as "", so calling string methods on a fresh instance does not
     * throw; a null only appears if a setter receives null.
     */
    public static class DataBean {

        private String id = "";
        private String userId = "";
        private String projectName= "";
        /**
         * Text form of the price limit; priceLimitBig is separate storage, so a change to one is
         * not reflected in the other.
         */
        private String priceLimit= "";
        private String viewNumber= "";
        private String bidNumber= "";
        private String buildingArea= "";
        /**
         * projectCost and projectCostBig follow the same text/number split: setProjectCost("100")
         * alone leaves getProjectCostBig at 0.0.
         */
        private String projectCost= "";
        private String projectType= "";
        private String packageContent= "";
        private String paymentMethod= "";
        /**
         * auctionDate and pushDate are stored as plain strings; no date parsing or formatting
         * happens in this class.
         */
        private String auctionDate = "";
        private String engineeringDetails= "";
        private String timeRequirements= "";
        private String performanceRequirements= "";
        private String contactProvince= "";
        private String contactCity= "";
        private String contactArea= "";
        private String contactAddress= "";
        private String status= "";
        private String bidId= "";
        private String isBid= "";
        private String isSinglePay= "";
        private String isPayDeposit= "";
        private String isBuy= "";
        private String showType= "";
        private String isCollection= "";
        private String shareUrl= "";
        /**
         * Numeric fields default to 0 or 0.0 instead of "", so an unset value reads as zero and
         * cannot be told apart from a real zero.
         */
        private double priceLimitBig;
        private double projectCostBig;
        /**
         * viewNumberLong holds an int, so values outside the int range cannot be stored in it;
         * viewNumber keeps the text form separately.
         */
        private int viewNumberLong;
        private int bidNumberInt;
        private String minBidPrice = "";
        private String pushDate = "";
        /**
         * Package-private and initialised to an empty ArrayList, so code in this package can reach
         * it directly and a fresh instance never yields a null list.
         */
        List<MtDoubListBean> mtDoubList = new ArrayList<>();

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

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public double getProjectCostBig() {
            return projectCostBig;
        }

        public void setProjectCostBig(double projectCostBig) {
            this.projectCostBig = projectCostBig;
        }

        public String getProjectCost() {
            return projectCost;
        }

        public void setProjectCost(String projectCost) {
            this.projectCost = projectCost;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public void setPackageContent(String packageContent) {
            this.packageContent = packageContent;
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

        public String getTimeRequirements() {
            return timeRequirements;
        }

        public void setTimeRequirements(String timeRequirements) {
            this.timeRequirements = timeRequirements;
        }

        public String getPerformanceRequirements() {
            return performanceRequirements;
        }

        public void setPerformanceRequirements(String performanceRequirements) {
            this.performanceRequirements = performanceRequirements;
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

        public String getMinBidPrice() {
            return minBidPrice;
        }

        public void setMinBidPrice(String minBidPrice) {
            this.minBidPrice = minBidPrice;
        }

        public String getAuctionDate() {
            return auctionDate;
        }

        public void setAuctionDate(String auctionDate) {
            this.auctionDate = auctionDate;
        }

        public String getPushDate() {
            return pushDate;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        /**
         * Hands out the live list; changes made through the returned reference modify this bean.
         */
        public List<MtDoubListBean> getMtDoubList() {
            return mtDoubList;
        }

        /**
         * Stores the argument reference as given; null replaces the empty default and later reads
         * get null.
         */
        public void setMtDoubList(List<MtDoubListBean> mtDoubList) {
            this.mtDoubList = mtDoubList;
        }
    }
}
