/*
 * Holds one project's detail response: an integer code, a timestamp, a message and a nested
 * DataBean carrying the project's fields. Both classes are plain mutable holders whose getters
 * return the stored field and whose setters overwrite it without any check, so no method depends
 * on another and calls can come in any order. The envelope fields have no initializers, so
 * getData() returns null and getHttpCode() returns 0 until they are set. Nearly every DataBean
 * field starts at an empty string, 0 or an empty list, so reading an unset DataBean field gives
 * that default rather than null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level envelope; nothing in this class fills its fields, so a caller must check getData() for
 * null before reading any project field through it.
 */
public class MtEngineerDetailBean {

    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicitly stored 0.
     */
    private int httpCode;
    /**
     * Kept as a long, so a value such as 1700000000000 fits; an int tops out at 2147483647 and
     * would overflow.
     */
    private long timestamp;
    /**
     * No initializer, so getMsg() returns null, not an empty string, until a message is stored.
     */
    private String msg;
    /**
     * Starts as null; the DataBean defaults below apply only once a DataBean has actually been
     * created and stored here.
     */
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

    /**
     * Returns the same DataBean instance each time, so changes made through it are seen by every
     * later call.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an envelope instance. It contains every
     * field of MtEngineerReleaseBean under the same name and type, plus identifiers, counters,
     * status flags and date and time fields.
     */
    public static class DataBean {

        /**
         * Each String field here starts as an empty string, so methods such as isEmpty() or
         * length() can be called on an unset field without a null check; a setter given null
         * removes that guarantee for that one field.
         */
        private String signatoryParty = "";
        /**
         * Prices and limits are stored as text, so they must be parsed and checked before any
         * arithmetic, because the default is empty text rather than a number.
         */
        private String minBidPrice = "";
        private String id = "";
        private String pushNo = "";
        private String projectName = "";//项目名称
        private String projectType = "";//项目类型
        private String projectTypeCode = "";
        private String priceLimit = "";//最高限价
        private String packageForm = "";//分包形式
        private String packageContent = "";//分包内容
        private String paymentMethod = "";//付款方式
        private String auctionDate = "";//竞价截止日期
        private String accommodation = "";//是否提供住宿
        private String timeRequirement = "";//工期要求
        private String qualificationRequirements = "";//资质要求
        private String performanceRequirements = "";//业绩要求
        private String creditRequirements = "";//企业信用等级
        private String marginRequirements = "";//保证金要求
        private String invoiceRequirements = "";//发票要求
        private String engineeringPirture = "";//工程图片
        private String projectPiture = "";//项目图片
        private String engineeringDetails = "";//工程详情
        private String contactMan = "";//联系人
        private String contactPhone = "";//联系电话
        private String contactProvince = "";//省
        /**
         * Each location name is paired with a separately stored code field: this one follows the
         * province, contactCcode the city and contactAcode the area. Each setter updates only its
         * own field, so changing a name without its code leaves the pair out of step.
         */
        private String contactPcode = "";
        private String contactCity = "";//市
        private String contactCcode = "";
        private String contactArea = "";//联系地区
        private String contactAcode = "";
        private String contactAddress = "";//联系地址
        /**
         * The two counters are int and start at 0, unlike the text fields around them; the bid
         * count in MtMyEngineerTenderListBean.PageListBean is a String, so moving values between
         * the two needs conversion.
         */
        private int viewNumber = 0;//项目被查看数量
        private int bidNumber = 0;//竞标数量
        private String status = "";//项目状态
        private String depositStatus = "";
        private String returnDepositMoney = "";
        private String isPublisherComplain = "";
        private String userId = "";
        /**
         * Creation date and time are held in separate text fields, as are pushDate and pushTime;
         * no method here combines, orders or validates them.
         */
        private String creDate = "";
        private String creTime = "";
        private String pushDate = "";
        private String pushTime = "";
        /**
         * The is* flags are text, not boolean, and start empty, so an unset flag matches no
         * non-empty value. Compare them with equals, since == on Strings tests object identity.
         */
        private String isBid = "";
        private String bidId = "";
        private String isSingBuy = "";
        private String isBuy = "";
        private String isPayDeposit = "";
        /**
         * The only text field with a non-empty default, so a DataBean that never receives this
         * value still reports "2" rather than an empty string.
         */
        private String showType = "2";
        private String shareUrl = "";
        private String isCollection = "";
        /**
         * Has no access modifier, so classes in this package can reach the list directly without
         * the accessors. It starts as an empty ArrayList, so looping over an unfilled bean runs
         * zero times instead of throwing.
         */
        List<MtDoubListBean> mtDoubList = new ArrayList<>();

        public String getSignatoryParty() {
            return signatoryParty;
        }

        public void setSignatoryParty(String signatoryParty) {
            this.signatoryParty = signatoryParty;
        }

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

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getProjectTypeCode() {
            return projectTypeCode;
        }

        public void setProjectTypeCode(String projectTypeCode) {
            this.projectTypeCode = projectTypeCode;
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

        public String getAuctionDate() {
            return auctionDate;
        }

        public void setAuctionDate(String auctionDate) {
            this.auctionDate = auctionDate;
        }

        public String getAccommodation() {
            return accommodation;
        }

        public void setAccommodation(String accommodation) {
            this.accommodation = accommodation;
        }

        public String getTimeRequirement() {
            return timeRequirement;
        }

        public void setTimeRequirement(String timeRequirement) {
            this.timeRequirement = timeRequirement;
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

        public String getInvoiceRequirements() {
            return invoiceRequirements;
        }

        public void setInvoiceRequirements(String invoiceRequirements) {
            this.invoiceRequirements = invoiceRequirements;
        }

        public String getEngineeringPirture() {
            return engineeringPirture;
        }

        public void setEngineeringPirture(String engineeringPirture) {
            this.engineeringPirture = engineeringPirture;
        }

        public String getProjectPiture() {
            return projectPiture;
        }

        public void setProjectPiture(String projectPiture) {
            this.projectPiture = projectPiture;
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

        public String getContactPcode() {
            return contactPcode;
        }

        public void setContactPcode(String contactPcode) {
            this.contactPcode = contactPcode;
        }

        public String getContactCity() {
            return contactCity;
        }

        public void setContactCity(String contactCity) {
            this.contactCity = contactCity;
        }

        public String getContactCcode() {
            return contactCcode;
        }

        public void setContactCcode(String contactCcode) {
            this.contactCcode = contactCcode;
        }

        public String getContactArea() {
            return contactArea;
        }

        public void setContactArea(String contactArea) {
            this.contactArea = contactArea;
        }

        public String getContactAcode() {
            return contactAcode;
        }

        public void setContactAcode(String contactAcode) {
            this.contactAcode = contactAcode;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        /**
         * Stores any int, negative values included; nothing here bounds the count.
         */
        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public int getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(int bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Status and the flag fields below are independent; setting one never changes another, so
         * a caller that moves a project between states must set each affected field.
         */
        public void setStatus(String status) {
            this.status = status;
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

        public String getIsSingBuy() {
            return isSingBuy;
        }

        public void setIsSingBuy(String isSingBuy) {
            this.isSingBuy = isSingBuy;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getIsPayDeposit() {
            return isPayDeposit;
        }

        public void setIsPayDeposit(String isPayDeposit) {
            this.isPayDeposit = isPayDeposit;
        }

        public String getDepositStatus() {
            return depositStatus;
        }

        public void setDepositStatus(String depositStatus) {
            this.depositStatus = depositStatus;
        }

        public String getReturnDepositMoney() {
            return returnDepositMoney;
        }

        public void setReturnDepositMoney(String returnDepositMoney) {
            this.returnDepositMoney = returnDepositMoney;
        }

        public String getIsPublisherComplain() {
            return isPublisherComplain;
        }

        public void setIsPublisherComplain(String isPublisherComplain) {
            this.isPublisherComplain = isPublisherComplain;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCreDate() {
            return creDate;
        }

        public void setCreDate(String creDate) {
            this.creDate = creDate;
        }

        public String getCreTime() {
            return creTime;
        }

        public void setCreTime(String creTime) {
            this.creTime = creTime;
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

        public String getShowType() {
            return showType;
        }

        /**
         * Overwrites the "2" default; passing null makes getShowType() return null.
         */
        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean.
         */
        public List<MtDoubListBean> getMtDoubList() {
            return mtDoubList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show up here. Passing
         * null makes getMtDoubList() return null and drops the empty-list default that loops over
         * it rely on.
         */
        public void setMtDoubList(List<MtDoubListBean> mtDoubList) {
            this.mtDoubList = mtDoubList;
        }

    }
}
