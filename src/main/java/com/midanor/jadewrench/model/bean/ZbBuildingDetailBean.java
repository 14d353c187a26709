/*
 * Wraps one detail record in DataBean together with an int httpCode, a msg string and a long
 * timestamp, all with plain getters and setters. DataBean holds the record's text fields, an
 * untyped position and a list of MtDoubListBean items, and no method computes, validates or
 * converts any value. Three text fields and the list start non-null while every other reference
 * field starts null, so readers must check each field according to how it is initialised.
 */
package com.midanor.jadewrench.model.bean;

import java.util.ArrayList;
import java.util.List;

public class ZbBuildingDetailBean {

    /**
     * data stays null until setData is called; httpCode defaults to 0 and timestamp to 0L when
     * never set.
     */
    private DataBean data;
    private int httpCode;
    private String msg;
    /**
     * timestamp is a long, so a value past the int range is kept without overflow; this class does
     * not fix its unit.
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
     * Every value here is a field with one getter and one setter; setters store the given
     * reference without copying or checking it.
     */
    public static class DataBean {

        /**
         * id and userId are separate String ids; this class does not link them or check that
         * either is set.
         */
        private String id;
        private String pushNo;
        private String projectName;
        /**
         * priceLimit, areaCovered and buildingArea are Strings, so no numeric format or unit is
         * enforced; a caller doing arithmetic must parse them and handle null.
         */
        private String priceLimit;
        private String packageForm;
        private String packageContent;
        private String paymentMethod;
        private String areaCovered;
        private String buildingArea;
        private String hydropowerSupply;
        /**
         * auctionDate starts as an empty String rather than null, so code that reads it before any
         * set gets a non-null value; setAuctionDate can still put null back.
         */
        private String auctionDate = "";
        private String acceptanceDetails;
        private String timeRequirements;
        private String qualificationRequirements;
        private String performanceRequirements;
        private String creditRequirements;
        private String marginRequirements;
        /**
         * signatoryParty and minBidPrice share this non-null starting value with auctionDate;
         * every other String field in this class starts null.
         */
        private String signatoryParty = "";
        private String minBidPrice = "";
        /**
         * The three picture fields hold text only; this class does not split, check or load them.
         */
        private String engineeringPicture;
        private String drawingPicture;
        private String environmentPicture;
        private String engineeringDetails;
        private String contactMan;
        private String contactPhone;
        private String contactProvince;
        private String contactCity;
        private String contactArea;
        private String contactAddress;
        /**
         * position is typed Object, so it can hold any value; callers must check its runtime type
         * before use.
         */
        private Object position;
        /**
         * viewNumber and bidNumber are Strings, not ints, so callers must parse them to compare or
         * add.
         */
        private String viewNumber;
        /**
         * The is-prefixed fields here are Strings rather than booleans; callers test them by
         * string comparison and must allow for null.
         */
        private String isBid;
        /**
         * bidId is a plain String alongside isBid; nothing keeps the two consistent when one is
         * set without the other.
         */
        private String bidId;
        private String status;
        private String userId;
        /**
         * pushDate and pushTime are separate Strings; nothing here joins or parses them, so their
         * format depends on whatever set them.
         */
        private String pushDate;
        private String pushTime;
        private String isPayDeposit;
        private String isSinglePay;
        private String isBuy;
        private String bidNumber;
        private String showType;
        private String isCollection;
        private String shareUrl;
        /**
         * mtDoubList has package access and starts as an empty ArrayList, so getMtDoubList returns
         * a usable list unless setMtDoubList has been given null.
         */
        List<MtDoubListBean> mtDoubList = new ArrayList<>();


        /**
         * Returns the empty String start value until setSignatoryParty is called.
         */
        public String getSignatoryParty() {
            return signatoryParty;
        }

        public void setSignatoryParty(String signatoryParty) {
            this.signatoryParty = signatoryParty;
        }

        /**
         * Like signatoryParty, reads as an empty String until a set replaces it, possibly with
         * null.
         */
        public String getMinBidPrice() {
            return minBidPrice;
        }

        public void setMinBidPrice(String minBidPrice) {
            this.minBidPrice = minBidPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPushNo() {
            return pushNo;
        }

        public void setPushNo(String pushNo) {
            this.pushNo = pushNo;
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

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getAreaCovered() {
            return areaCovered;
        }

        public void setAreaCovered(String areaCovered) {
            this.areaCovered = areaCovered;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getHydropowerSupply() {
            return hydropowerSupply;
        }

        public void setHydropowerSupply(String hydropowerSupply) {
            this.hydropowerSupply = hydropowerSupply;
        }

        /**
         * Never null unless setAuctionDate was called with null, since the field starts empty.
         */
        public String getAuctionDate() {
            return auctionDate;
        }

        public void setAuctionDate(String auctionDate) {
            this.auctionDate = auctionDate;
        }

        public String getAcceptanceDetails() {
            return acceptanceDetails;
        }

        public void setAcceptanceDetails(String acceptanceDetails) {
            this.acceptanceDetails = acceptanceDetails;
        }

        public String getTimeRequirements() {
            return timeRequirements;
        }

        public void setTimeRequirements(String timeRequirements) {
            this.timeRequirements = timeRequirements;
        }

        public String getQualificationRequirements() {
            return qualificationRequirements;
        }

        public void setQualificationRequirements(String qualificationRequirements) {
            this.qualificationRequirements = qualificationRequirements;
        }

        public String getPerformanceRequirements() {
            return performanceRequirements;
        }

        public void setPerformanceRequirements(String performanceRequirements) {
            this.performanceRequirements = performanceRequirements;
        }

        public String getCreditRequirements() {
            return creditRequirements;
        }

        public void setCreditRequirements(String creditRequirements) {
            this.creditRequirements = creditRequirements;
        }

        public String getMarginRequirements() {
            return marginRequirements;
        }

        public void setMarginRequirements(String marginRequirements) {
            this.marginRequirements = marginRequirements;
        }

        public String getEngineeringPicture() {
            return engineeringPicture;
        }

        public void setEngineeringPicture(String engineeringPicture) {
            this.engineeringPicture = engineeringPicture;
        }

        public String getDrawingPicture() {
            return drawingPicture;
        }

        public void setDrawingPicture(String drawingPicture) {
            this.drawingPicture = drawingPicture;
        }

        public String getEnvironmentPicture() {
            return environmentPicture;
        }

        public void setEnvironmentPicture(String environmentPicture) {
            this.environmentPicture = environmentPicture;
        }

        public String getEngineeringDetails() {
            return engineeringDetails;
        }

        public void setEngineeringDetails(String engineeringDetails) {
            this.engineeringDetails = engineeringDetails;
        }

        public String getContactMan() {
            return contactMan;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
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

        /**
         * Returns the stored Object as is; casting it to a specific type throws ClassCastException
         * if the runtime type differs.
         */
        public Object getPosition() {
            return position;
        }

        /**
         * Accepts any Object, including null, with no type check.
         */
        public void setPosition(Object position) {
            this.position = position;
        }

        public String getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(String viewNumber) {
            this.viewNumber = viewNumber;
        }

        public String getIsBid() {
            return isBid;
        }

        public void setIsBid(String isBid) {
            this.isBid = isBid;
        }

        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        /**
         * status is a String; this class defines no set of allowed values.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPushDate() {
            return pushDate;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getIsPayDeposit() {
            return isPayDeposit;
        }

        public void setIsPayDeposit(String isPayDeposit) {
            this.isPayDeposit = isPayDeposit;
        }

        public String getIsSinglePay() {
            return isSinglePay;
        }

        public void setIsSinglePay(String isSinglePay) {
            this.isSinglePay = isSinglePay;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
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

        /**
         * shareUrl is returned as stored; no URL format is checked.
         */
        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Returns the live list, not a copy, so adding or removing items through the result
         * changes this bean's contents.
         */
        public List<MtDoubListBean> getMtDoubList() {
            return mtDoubList;
        }

        /**
         * Keeps the caller's list reference; later changes to that list show through
         * getMtDoubList, and passing null makes getMtDoubList return null.
         */
        public void setMtDoubList(List<MtDoubListBean> mtDoubList) {
            this.mtDoubList = mtDoubList;
        }



    }
}
