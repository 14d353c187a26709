/*
 * Carries the full detail of one entry as a data payload on top of RespondBean. DataBean is a flat
 * holder of twenty-seven String fields, one boolean and one list, with plain getters and setters
 * and no checks or conversion between them. A reader calls getData() and then the getter it needs.
 * Every String starts null and enoughCorn starts false, so fields that were never set read as
 * nulls rather than empty text.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class ProjectScrapDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * juBaoStatus, shouCangStatus and chaKanStatus further down are Strings, not booleans or
         * enums. Any test a caller makes on them is a text comparison and must treat null as its
         * own case.
         */
        private String juBaoStatus;
        private String shouCangStatus;
        /**
         * cash, flushCount, point, totalQuantity, unitPrice and needCorn are all Strings, so
         * arithmetic needs parsing by the caller, which must handle null and non-numeric text; for
         * example "10" + "5" as Strings concatenates to "105" rather than giving 15.
         */
        private String cash;
        private String pushTime;
        private String messageId;
        private String flushCount;
        private String point;
        private String id;
        /**
         * Location is split into province, city and regionCounty, plus a separate address string;
         * nothing here keeps them consistent with each other.
         */
        private String city;
        private String province;
        private String regionCounty;
        /**
         * This single image String sits alongside the images list further down. The two are
         * independent fields, and setting one never updates the other.
         */
        private String image;
        private String topic;
        private String address;
        /**
         * categoryId and categoryName are set separately, so nothing ties the name to the id.
         */
        private String categoryId;
        private String categoryName;
        private String contactName;
        private String contactPhone;
        private String description;
        private String howOld;
        /**
         * A String despite its is-prefix, so its getter is getIsRequest and it cannot be tested as
         * a boolean directly.
         */
        private String isRequest;
        private String needCorn;
        private String title;
        private String totalQuantity;
        private String unitPrice;
        /**
         * The only boolean in DataBean. It defaults to false, so a never-set instance reads the
         * same as one set to false, while the String needCorn reads as null when unset.
         */
        private boolean enoughCorn;
        private String chaKanStatus;
        private String shipByOwner;
        /**
         * Elements are AdvertBean instances; the list starts null, so callers check it before
         * iterating.
         */
        private List<AdvertBean> images;

        public String getJuBaoStatus() {
            return juBaoStatus;
        }

        public void setJuBaoStatus(String juBaoStatus) {
            this.juBaoStatus = juBaoStatus;
        }

        public String getShouCangStatus() {
            return shouCangStatus;
        }

        public void setShouCangStatus(String shouCangStatus) {
            this.shouCangStatus = shouCangStatus;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getFlushCount() {
            return flushCount;
        }

        public void setFlushCount(String flushCount) {
            this.flushCount = flushCount;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRegionCounty() {
            return regionCounty;
        }

        public void setRegionCounty(String regionCounty) {
            this.regionCounty = regionCounty;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getHowOld() {
            return howOld;
        }

        public void setHowOld(String howOld) {
            this.howOld = howOld;
        }

        public String getIsRequest() {
            return isRequest;
        }

        public void setIsRequest(String isRequest) {
            this.isRequest = isRequest;
        }

        public String getNeedCorn() {
            return needCorn;
        }

        public void setNeedCorn(String needCorn) {
            this.needCorn = needCorn;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotalQuantity() {
            return totalQuantity;
        }

        public void setTotalQuantity(String totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public boolean isEnoughCorn() {
            return enoughCorn;
        }

        public void setEnoughCorn(boolean enoughCorn) {
            this.enoughCorn = enoughCorn;
        }

        public String getChaKanStatus() {
            return chaKanStatus;
        }

        public void setChaKanStatus(String chaKanStatus) {
            this.chaKanStatus = chaKanStatus;
        }

        public String getShipByOwner() {
            return shipByOwner;
        }

        public void setShipByOwner(String shipByOwner) {
            this.shipByOwner = shipByOwner;
        }

        public List<AdvertBean> getImages() {
            return images;
        }

        public void setImages(List<AdvertBean> images) {
            this.images = images;
        }
    }
}
