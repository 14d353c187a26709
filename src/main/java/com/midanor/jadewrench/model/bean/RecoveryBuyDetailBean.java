/*
 * Wraps one item's detail in a single DataBean. The item has text fields for price, quantity,
 * place and identifiers, int codes howOld and showType, a list of MtDoubListBean, and two boolean
 * flags. Every field has a plain getter and setter, and nothing is computed or checked. Absent
 * ints read as 0, absent booleans as false, and absent Strings and lists as null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class RecoveryBuyDetailBean {
    /**
     * Null until setData runs or a mapper fills it. Check it before chaining getters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only province and city display names, with no province or city codes.
     * RecoveryBuyBidDetailBean, by contrast, carries both codes and names.
     */
    public static class DataBean {
        /**
         * limitPrice, qty and viewNumber are Strings. Parse them before comparing or adding.
         */
        private String limitPrice;
        private String status;
        private String unit;
        private String userId;
        /**
         * bidId, id, userId and publishNo are separate identifiers that the code never links.
         * Setting one leaves the others unchanged.
         */
        private String bidId;
        private String categoryName;
        private String cityName;
        private String createTime;
        private String provinceName;
        private String qty;
        private String remark;
        private String title;
        private String auctionDate;
        private String bidNumber;
        /**
         * howOld and showType are primitive ints, so 0 is what a caller sees when no value was
         * provided. Here howOld is an int, but in RecoveryBuyBidBondBean it is a String.
         */
        private int howOld;
        private String id;
        private String model;
        /**
         * Null when absent. Both the getter and the setter pass the list reference straight
         * through without copying it.
         */
        private List<MtDoubListBean> mtDoubList;
        private String paymentRemark;
        private String productName;
        private String publishNo;
        /**
         * Stored as received. Nothing here checks its format.
         */
        private String shareUrl;
        private int showType;
        private String viewNumber;
        /**
         * Primitive flags that default to false. getPayDeposit follows the isX naming, like its
         * counterpart in RecoveryBuyBidDetailBean.
         */
        private boolean hasCollection;
        private boolean payDeposit;

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuctionDate() {
            return auctionDate;
        }

        public void setAuctionDate(String auctionDate) {
            this.auctionDate = auctionDate;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        /**
         * Returns the stored int unchanged, so 0 means it was unset or supplied as 0.
         */
        public int getHowOld() {
            return howOld;
        }

        public void setHowOld(int howOld) {
            this.howOld = howOld;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        /**
         * Changes made to the returned list change this bean's state, because it is the same
         * object.
         */
        public List<MtDoubListBean> getMtDoubList() {
            return mtDoubList;
        }

        public void setMtDoubList(List<MtDoubListBean> mtDoubList) {
            this.mtDoubList = mtDoubList;
        }

        public String getPaymentRemark() {
            return paymentRemark;
        }

        public void setPaymentRemark(String paymentRemark) {
            this.paymentRemark = paymentRemark;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPublishNo() {
            return publishNo;
        }

        public void setPublishNo(String publishNo) {
            this.publishNo = publishNo;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Returns the raw code. This class does not check which values are allowed.
         */
        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(String viewNumber) {
            this.viewNumber = viewNumber;
        }

        /**
         * Named isHasCollection because the field itself is named hasCollection.
         */
        public boolean isHasCollection() {
            return hasCollection;
        }

        public void setHasCollection(boolean hasCollection) {
            this.hasCollection = hasCollection;
        }

        public boolean isPayDeposit() {
            return payDeposit;
        }

        public void setPayDeposit(boolean payDeposit) {
            this.payDeposit = payDeposit;
        }
    }
}
