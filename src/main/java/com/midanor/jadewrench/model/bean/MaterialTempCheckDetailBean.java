/*
 * Holds a purchase-detail payload in DataBean, alongside the top-level status fields httpCode, msg
 * and timestamp. Both classes are plain mutable holders: every getter returns the stored field as
 * is, and every setter replaces it with no checks, conversion or link between fields. Until set,
 * data and msg are null and httpCode and timestamp are 0. Inside DataBean, fields with an
 * empty-string initializer start as "", while the other String fields start as null, numbers as 0
 * and booleans as false.
 */
package com.midanor.jadewrench.model.bean;

public class MaterialTempCheckDetailBean {

    /**
     * Null until setData is called, so a reader that skips that call gets null back from getData.
     */
    private DataBean data;
    private int httpCode;
    private String msg;
    /**
     * A long, so values beyond 2147483647 fit without overflow.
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
     * A nested static class, so it can be created without an outer instance. Its fields fall into
     * pairs and groups, but the code keeps every field independent of the others.
     */
    public static class DataBean {

        /**
         * id, title, tempPurchaseNo and the two category fields have no initializer, so they read
         * null until set.
         */
        private String id;
        private String title;
        private String tempPurchaseNo;
        private String categoryId;
        private String categoryName;
        /**
         * createTime, beginDate, endDate and deliveryDate each have a twin ending in D. Both are
         * plain Strings and nothing here derives one from the other, so a caller that updates one
         * must update its twin itself.
         */
        private String createTime;
        private String createTimeD;
        /**
         * An int that defaults to 0. The class gives no meaning to any value, so a status of 0
         * cannot be told apart from one that was never set.
         */
        private int status;
        /**
         * The receive location comes as three code-and-name pairs (province, city, area). Setting
         * a code leaves its matching Name field unchanged.
         */
        private String receiveProvince;
        private String receiveProvinceName;
        private String receiveCity;
        private String receiveCityName;
        private String receiveArea;
        private String receiveAreaName;
        private String beginDate;
        private String beginDateD;
        private String endDate;
        private String endDateD;
        private String deliveryDate;
        private String deliveryDateD;
        /**
         * From here on, most String fields start as "" rather than null. A freshly created
         * DataBean can therefore have them read or appended without a null check, until a setter
         * stores null.
         */
        private String qualityAsk = "";
        /**
         * An int here, while MaterialSupplierInfoBean holds the pay method as a short (-32768 to
         * 32767). A value above 32767 copied across with a narrowing cast would wrap; for example,
         * 40000 becomes -25536.
         */
        private int payMethod;
        private String paymentRemark = "";
        /**
         * Defaults to 0 like the other int fields, and its setter has no range check.
         */
        private int invoiceType;
        /**
         * certificatesRequire and certificatesRequireNames are two separate Strings; the bean
         * keeps no count or order that links them.
         */
        private String certificatesRequire = "";
        private String certificatesRequireNames = "";
        private String remark = "";
        /**
         * An int count that is independent of hasBid below; nothing keeps bidNumber and hasBid
         * consistent.
         */
        private int bidNumber;
        private String contactMan = "";
        private String contactPhone = "";
        private String contactAddress = "";
        /**
         * A single String; any splitting into separate paths is left to the code that reads it.
         */
        private String imagePaths = "";
        /**
         * A boolean exposed through isTransport(). In code it is unrelated to the String
         * isTransportName declared below.
         */
        private boolean transport;
        private String depositPercent  = "";
        /**
         * A boolean exposed as isTax(); it is false until set.
         */
        private boolean tax;
        private String recommand = "";
        private String shareUrl = "";
        /**
         * Exposed as isHasCollection(); it is false until set.
         */
        private boolean hasCollection;
        /**
         * hasBid, bidId and bidStatus are stored independently: hasBid starts false, bidId starts
         * as "" and bidStatus starts at 0, and setting one does not touch the others.
         */
        private boolean hasBid;                                 // 是否竞价
        private String  bidId = "";                             // 竞价id
        private int bidStatus;                                  // 竞价状态
        /**
         * A String whose name begins with "is", so its accessors are getIsTransportName and
         * setIsTransportName rather than a boolean-style isX. It does not change when transport is
         * set.
         */
        private String isTransportName = "";

        /**
         * The accessors are not in field order; each one simply returns or replaces its own field.
         */
        public String getIsTransportName() {
            return isTransportName;
        }

        public void setIsTransportName(String isTransportName) {
            this.isTransportName = isTransportName;
        }

        public int getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(int bidStatus) {
            this.bidStatus = bidStatus;
        }

        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public boolean isHasBid() {
            return hasBid;
        }

        public void setHasBid(boolean hasBid) {
            this.hasBid = hasBid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTempPurchaseNo() {
            return tempPurchaseNo;
        }

        public void setTempPurchaseNo(String tempPurchaseNo) {
            this.tempPurchaseNo = tempPurchaseNo;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeD() {
            return createTimeD;
        }

        public void setCreateTimeD(String createTimeD) {
            this.createTimeD = createTimeD;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReceiveProvince() {
            return receiveProvince;
        }

        public void setReceiveProvince(String receiveProvince) {
            this.receiveProvince = receiveProvince;
        }

        public String getReceiveProvinceName() {
            return receiveProvinceName;
        }

        public void setReceiveProvinceName(String receiveProvinceName) {
            this.receiveProvinceName = receiveProvinceName;
        }

        public String getReceiveCity() {
            return receiveCity;
        }

        public void setReceiveCity(String receiveCity) {
            this.receiveCity = receiveCity;
        }

        public String getReceiveCityName() {
            return receiveCityName;
        }

        public void setReceiveCityName(String receiveCityName) {
            this.receiveCityName = receiveCityName;
        }

        public String getReceiveArea() {
            return receiveArea;
        }

        public void setReceiveArea(String receiveArea) {
            this.receiveArea = receiveArea;
        }

        public String getReceiveAreaName() {
            return receiveAreaName;
        }

        public void setReceiveAreaName(String receiveAreaName) {
            this.receiveAreaName = receiveAreaName;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getBeginDateD() {
            return beginDateD;
        }

        public void setBeginDateD(String beginDateD) {
            this.beginDateD = beginDateD;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEndDateD() {
            return endDateD;
        }

        public void setEndDateD(String endDateD) {
            this.endDateD = endDateD;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public String getDeliveryDateD() {
            return deliveryDateD;
        }

        public void setDeliveryDateD(String deliveryDateD) {
            this.deliveryDateD = deliveryDateD;
        }

        public String getQualityAsk() {
            return qualityAsk;
        }

        public void setQualityAsk(String qualityAsk) {
            this.qualityAsk = qualityAsk;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getPaymentRemark() {
            return paymentRemark;
        }

        public void setPaymentRemark(String paymentRemark) {
            this.paymentRemark = paymentRemark;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getCertificatesRequire() {
            return certificatesRequire;
        }

        public void setCertificatesRequire(String certificatesRequire) {
            this.certificatesRequire = certificatesRequire;
        }

        public String getCertificatesRequireNames() {
            return certificatesRequireNames;
        }

        public void setCertificatesRequireNames(String certificatesRequireNames) {
            this.certificatesRequireNames = certificatesRequireNames;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(int bidNumber) {
            this.bidNumber = bidNumber;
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

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public String getImagePaths() {
            return imagePaths;
        }

        public void setImagePaths(String imagePaths) {
            this.imagePaths = imagePaths;
        }

        /**
         * A boolean-style getter, so the property is reached as isTransport rather than
         * getTransport.
         */
        public boolean isTransport() {
            return transport;
        }

        public void setTransport(boolean transport) {
            this.transport = transport;
        }

        public String getDepositPercent() {
            return depositPercent;
        }

        public void setDepositPercent(String depositPercent) {
            this.depositPercent = depositPercent;
        }

        public boolean isTax() {
            return tax;
        }

        public void setTax(boolean tax) {
            this.tax = tax;
        }

        public String getRecommand() {
            return recommand;
        }

        public void setRecommand(String recommand) {
            this.recommand = recommand;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public boolean isHasCollection() {
            return hasCollection;
        }

        public void setHasCollection(boolean hasCollection) {
            this.hasCollection = hasCollection;
        }
    }
}
