/*
 * Holds the response for one bid's detail: the envelope (httpCode, msg, timestamp) wraps a
 * DataBean. The DataBean combines the bid's own fields (bid number, prices, design unit, host,
 * time requirements) with fields about its project (name, type, price limit, contact place,
 * project status) and several per-user flags. Every DataBean String starts non-null, as empty text
 * or, for isPayDeposit and isRefund, as "0", so a fresh value can be used without null checks.
 * Setters store what they receive without checks or conversion, so passing null replaces the
 * default.
 */
package com.midanor.jadewrench.model.bean;

public class ZbMyDesignBidDetailBean {

    /**
     * The only envelope field without a usable default; getData() returns null until setData runs.
     */
    private DataBean data;
    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from a real 0.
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

    /**
     * Named ZbMyDesignBidDetailBean.DataBean from outside. It is not related by type to
     * ZbMyDesignBidListBean.DataBean.DataMapBean, though many fields share names, and nothing here
     * converts one into the other.
     */
    public static class DataBean {

        /**
         * id, projectId and userId are three independent Strings; setting one leaves the others
         * unchanged, and the class does not tie them together.
         */
        private String id = "";
        private String projectId = "";
        private String userId = "";
        private String bidNo = "";
        private String resumeId = "";
        private String resumeType = "";
        private String resumeName = "";
        private String name = "";
        /**
         * Two forms of the same total, totalBidPriceBig and totalBidPrice, are kept side by side,
         * each with its own setter. Nothing keeps them in agreement, so changing a price means
         * setting both; priceLimitBig and priceLimit work the same way.
         */
        private String totalBidPriceBig = "";
        private String totalBidPrice = "";
        private String timeRequirements = "";
        private String designUnit = "";
        private String unitQualification = "";
        private String hostName = "";
        private String hostQualification = "";
        private String projectPicture = "";
        private String bidDetail = "";
        /**
         * isSinglePay starts as empty text rather than "0", unlike isPayDeposit below, so
         * "0".equals(getIsSinglePay()) is false on an unset bean.
         */
        private String isSinglePay = "";
        /**
         * 标示该用户的项目是否保证金已支付
         */
        private String isPayDeposit = "0";
        /**
         * 标示该用户是否可以查看信息
         */
        private String isBuy = "";
        /**
         * 标示该用户投标信息状态是否被锁定
         */
        private String isPublisherComplain = "";
        /**
         * 标示该用户对此投标项目是否被锁定
         */
        private String isBidderComplain = "";
        /**
         * status and statusName are set separately, so changing the code does not refresh the name
         * and an update must set both. Both are also separate from projectStatus.
         */
        private String status = "";
        private String statusName = "";
        //项目状态
        private String projectStatus = "";
        /**
         * creTime is stored as a String and never parsed here; its format is whatever the setter
         * received.
         */
        private String creTime = "";
        private String contactMan = "";
        private String projectName = "";
        private String packageContent = "";
        private String projectType = "";
        private String priceLimitBig = "";
        private String priceLimit = "";
        private String imagePicture = "";
        /**
         * Province and city are kept as separate fields with no combined form, so a caller that
         * shows both joins them itself.
         */
        private String contactProvince = "";
        private String contactCity = "";
        /**
         * 标示该用户投标的项目是否可以退订
         */
        private String isRefund = "0";
        //最低投标价
        private String minBidPrice = "";


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getBidNo() {
            return bidNo;
        }

        public void setBidNo(String bidNo) {
            this.bidNo = bidNo;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public String getResumeType() {
            return resumeType;
        }

        public void setResumeType(String resumeType) {
            this.resumeType = resumeType;
        }

        public String getResumeName() {
            return resumeName;
        }

        public void setResumeName(String resumeName) {
            this.resumeName = resumeName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotalBidPriceBig() {
            return totalBidPriceBig;
        }

        public void setTotalBidPriceBig(String totalBidPriceBig) {
            this.totalBidPriceBig = totalBidPriceBig;
        }

        public String getTotalBidPrice() {
            return totalBidPrice;
        }

        public void setTotalBidPrice(String totalBidPrice) {
            this.totalBidPrice = totalBidPrice;
        }

        public String getTimeRequirements() {
            return timeRequirements;
        }

        public void setTimeRequirements(String timeRequirements) {
            this.timeRequirements = timeRequirements;
        }

        public String getDesignUnit() {
            return designUnit;
        }

        public void setDesignUnit(String designUnit) {
            this.designUnit = designUnit;
        }

        public String getUnitQualification() {
            return unitQualification;
        }

        public void setUnitQualification(String unitQualification) {
            this.unitQualification = unitQualification;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getHostQualification() {
            return hostQualification;
        }

        public void setHostQualification(String hostQualification) {
            this.hostQualification = hostQualification;
        }

        public String getProjectPicture() {
            return projectPicture;
        }

        public void setProjectPicture(String projectPicture) {
            this.projectPicture = projectPicture;
        }

        public String getBidDetail() {
            return bidDetail;
        }

        public void setBidDetail(String bidDetail) {
            this.bidDetail = bidDetail;
        }

        public String getIsSinglePay() {
            return isSinglePay;
        }

        public void setIsSinglePay(String isSinglePay) {
            this.isSinglePay = isSinglePay;
        }

        /**
         * Reads "0" until set. If null is stored through setIsPayDeposit,
         * getIsPayDeposit().equals(...) throws NullPointerException, while
         * "0".equals(getIsPayDeposit()) stays null-safe.
         */
        public String getIsPayDeposit() {
            return isPayDeposit;
        }

        public void setIsPayDeposit(String isPayDeposit) {
            this.isPayDeposit = isPayDeposit;
        }

        /**
         * isBuy, isPublisherComplain and isBidderComplain start as empty text, not "0". On a fresh
         * bean "0".equals(getIsBuy()) is false while "0".equals(getIsRefund()) is true, so a check
         * written against "0" answers differently for these flags.
         */
        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getIsPublisherComplain() {
            return isPublisherComplain;
        }

        public void setIsPublisherComplain(String isPublisherComplain) {
            this.isPublisherComplain = isPublisherComplain;
        }

        public String getIsBidderComplain() {
            return isBidderComplain;
        }

        public void setIsBidderComplain(String isBidderComplain) {
            this.isBidderComplain = isBidderComplain;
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
         * Returns projectStatus, which is stored and read apart from status and statusName;
         * setting either of those leaves it unchanged.
         */
        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }

        public String getCreTime() {
            return creTime;
        }

        public void setCreTime(String creTime) {
            this.creTime = creTime;
        }

        public String getContactMan() {
            return contactMan;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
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

        public String getPriceLimitBig() {
            return priceLimitBig;
        }

        public void setPriceLimitBig(String priceLimitBig) {
            this.priceLimitBig = priceLimitBig;
        }

        public String getPriceLimit() {
            return priceLimit;
        }

        public void setPriceLimit(String priceLimit) {
            this.priceLimit = priceLimit;
        }

        public String getImagePicture() {
            return imagePicture;
        }

        public void setImagePicture(String imagePicture) {
            this.imagePicture = imagePicture;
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

        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        /**
         * minBidPrice is a String like the other prices. A numeric comparison with totalBidPrice
         * needs both parsed, and on the empty defaults new BigDecimal("") throws
         * NumberFormatException.
         */
        public String getMinBidPrice() {
            return minBidPrice;
        }

        public void setMinBidPrice(String minBidPrice) {
            this.minBidPrice = minBidPrice;
        }
    }
}
