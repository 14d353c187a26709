/*
 * Reply for a single construction posting. Its data carries location fields, the posting text,
 * contact details, team and machine details, and several status strings. Every value except
 * enoughCorn is a string, including viewCount, teamSize, hasMachine and isCollected, so callers
 * parse or compare text themselves. Each getter returns exactly what was set; nothing is derived
 * or checked.
 */
package com.midanor.jadewrench.model.bean;

public class ConstructionDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String city;
        private String province;
        private String regionCounty;
        /**
         * Stored as one string; this class neither splits nor parses it.
         */
        private String point;
        private String title;
        private String constructionContent;
        private String contactName;
        /**
         * Plain string with no format check here.
         */
        private String contactPhone;
        /**
         * corn, needCorn and enoughCorn travel together but are not linked: enoughCorn is its own
         * boolean and is not computed from corn and needCorn.
         */
        private String corn;
        private String description;
        private String hasMachine;
        private String needCorn;
        /**
         * A string, so a numeric comparison needs parsing first.
         */
        private String teamSize;
        private String workDemand;
        /**
         * Defaults to false when never set.
         */
        private boolean enoughCorn;
        private String address;
        private String cash;
        /**
         * juBaoStatus, pinQingStatus and shouCangStatus are strings with no values defined in this
         * class.
         */
        private String juBaoStatus;
        private String messageId;
        private String pinQingStatus;
        /**
         * Kept as text exactly as received, with no date parsing.
         */
        private String pushTime;
        private String shouCangStatus;
        /**
         * A string, so counting or incrementing needs parsing and writing back through
         * setViewCount.
         */
        private String viewCount;
        private String workScope;
        /**
         * Sits alongside shouCangStatus as an independent field; nothing here keeps the two in
         * agreement.
         */
        private String isCollected;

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

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getConstructionContent() {
            return constructionContent;
        }

        public void setConstructionContent(String constructionContent) {
            this.constructionContent = constructionContent;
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

        public String getCorn() {
            return corn;
        }

        public void setCorn(String corn) {
            this.corn = corn;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getHasMachine() {
            return hasMachine;
        }

        public void setHasMachine(String hasMachine) {
            this.hasMachine = hasMachine;
        }

        public String getNeedCorn() {
            return needCorn;
        }

        public void setNeedCorn(String needCorn) {
            this.needCorn = needCorn;
        }

        public String getTeamSize() {
            return teamSize;
        }

        public void setTeamSize(String teamSize) {
            this.teamSize = teamSize;
        }

        public String getWorkDemand() {
            return workDemand;
        }

        public void setWorkDemand(String workDemand) {
            this.workDemand = workDemand;
        }

        /**
         * Returns the stored flag only; it does not compare corn with needCorn.
         */
        public boolean isEnoughCorn() {
            return enoughCorn;
        }

        public void setEnoughCorn(boolean enoughCorn) {
            this.enoughCorn = enoughCorn;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getJuBaoStatus() {
            return juBaoStatus;
        }

        public void setJuBaoStatus(String juBaoStatus) {
            this.juBaoStatus = juBaoStatus;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getPinQingStatus() {
            return pinQingStatus;
        }

        public void setPinQingStatus(String pinQingStatus) {
            this.pinQingStatus = pinQingStatus;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getShouCangStatus() {
            return shouCangStatus;
        }

        public void setShouCangStatus(String shouCangStatus) {
            this.shouCangStatus = shouCangStatus;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getWorkScope() {
            return workScope;
        }

        public void setWorkScope(String workScope) {
            this.workScope = workScope;
        }

        public String getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(String isCollected) {
            this.isCollected = isCollected;
        }
    }
}
