/*
 * Models a response envelope holding a data payload, a timestamp, an httpCode and a message; the
 * nested DataBean holds one training item's details. Both classes are plain mutable holders with
 * no logic, and values come back exactly as stored. Several DataBean fields are typed Object, so
 * whatever was put in them comes back uncast, and callers must check the runtime type before using
 * it. Numeric-looking values such as price, trainingFee or minTeam are kept as Strings and parsed
 * by no code here.
 */
package com.midanor.jadewrench.model.bean;

public class Tab1TrainingDetailBean {

    private DataBean data;
    /**
     * A primitive long, so it reads 0 when never set, not null. No unit is applied here.
     */
    private long timestamp;
    /**
     * A primitive int, defaulting to 0 when never set. It is a body field, separate from any
     * transport status.
     */
    private int httpCode;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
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

    /**
     * Holds one training item. Its Object-typed fields default to null and carry no type
     * information, so a caller should test with instanceof before casting, or a wrong cast throws
     * ClassCastException at the use site.
     */
    public static class DataBean {

        private Object adImage;
        private String insurance;
        private Object lastest;
        private String daysBeforeStartTeam;
        private String minTeam;
        private Object roomDifference;
        private Object siteImage;
        private String minIndividual;
        private String hotelStar;
        private String province;
        private Object topUntil;
        /**
         * price, trainingFee and similar amounts are Strings and may be null or non-numeric.
         * Nothing here parses or checks them, so parsing must handle NumberFormatException.
         */
        private String price;
        /**
         * isTop is a String flag, not a boolean, so callers compare its text form.
         */
        private String isTop;
        private String name;
        private String advertisement;
        private Object adUntil;
        private String typeId;
        private String id;
        private String trainingFee;
        private Object viewCount;
        private String daysBeforeStartPerson;
        private String status;

        public Object getAdImage() {
            return adImage;
        }

        public void setAdImage(Object adImage) {
            this.adImage = adImage;
        }

        public String getInsurance() {
            return insurance;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public Object getLastest() {
            return lastest;
        }

        public void setLastest(Object lastest) {
            this.lastest = lastest;
        }

        public String getDaysBeforeStartTeam() {
            return daysBeforeStartTeam;
        }

        public void setDaysBeforeStartTeam(String daysBeforeStartTeam) {
            this.daysBeforeStartTeam = daysBeforeStartTeam;
        }

        public String getMinTeam() {
            return minTeam;
        }

        public void setMinTeam(String minTeam) {
            this.minTeam = minTeam;
        }

        public Object getRoomDifference() {
            return roomDifference;
        }

        public void setRoomDifference(Object roomDifference) {
            this.roomDifference = roomDifference;
        }

        public Object getSiteImage() {
            return siteImage;
        }

        public void setSiteImage(Object siteImage) {
            this.siteImage = siteImage;
        }

        public String getMinIndividual() {
            return minIndividual;
        }

        public void setMinIndividual(String minIndividual) {
            this.minIndividual = minIndividual;
        }

        public String getHotelStar() {
            return hotelStar;
        }

        public void setHotelStar(String hotelStar) {
            this.hotelStar = hotelStar;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public Object getTopUntil() {
            return topUntil;
        }

        public void setTopUntil(Object topUntil) {
            this.topUntil = topUntil;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdvertisement() {
            return advertisement;
        }

        public void setAdvertisement(String advertisement) {
            this.advertisement = advertisement;
        }

        public Object getAdUntil() {
            return adUntil;
        }

        public void setAdUntil(Object adUntil) {
            this.adUntil = adUntil;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrainingFee() {
            return trainingFee;
        }

        public void setTrainingFee(String trainingFee) {
            this.trainingFee = trainingFee;
        }

        public Object getViewCount() {
            return viewCount;
        }

        public void setViewCount(Object viewCount) {
            this.viewCount = viewCount;
        }

        public String getDaysBeforeStartPerson() {
            return daysBeforeStartPerson;
        }

        public void setDaysBeforeStartPerson(String daysBeforeStartPerson) {
            this.daysBeforeStartPerson = daysBeforeStartPerson;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
