/*
 * No setters exist, so the fields can only be filled reflectively, such as by a JSON parser; data
 * stays null when nothing fills it.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of home/welcomeAdvertisement: the splash ad's image path (relative to the static host)
 * and its link.
 */
public class AdBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
