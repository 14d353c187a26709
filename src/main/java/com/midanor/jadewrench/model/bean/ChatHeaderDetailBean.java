/*
 * Extends RespondBean with the detail shown above a chat. Its getters expose project, package,
 * price, place, area, technical name and picture fields, all as strings.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The detail of the tender, design or technology post a chat is about (chat header, types "1" to "5").
 * projectPiture and positionPicture are JSON arrays of relative image paths.
 */
public class ChatHeaderDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Holds the text of a JSON array rather than a list, so parse it before taking any image
         * from it.
         */
        private String projectPiture;
        private String projectName;
        private String packageContent;
        /**
         * priceLimit and buildingArea are strings, so they show as sent and need parsing before
         * any arithmetic.
         */
        private String priceLimit;
        private String contactProvince;
        private String contactCity;
        private String buildingArea;
        private String technicalName;
        private String positionPicture;

        public String getProjectPiture() {
            return projectPiture;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public String getPriceLimit() {
            return priceLimit;
        }

        public String getContactProvince() {
            return contactProvince;
        }

        public String getContactCity() {
            return contactCity;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public String getTechnicalName() {
            return technicalName;
        }

        public String getPositionPicture() {
            return positionPicture;
        }
    }
}
