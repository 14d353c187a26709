/*
 * Extends RespondBean with a recovery post's header detail: title, place, quantity with unit,
 * price limit and image text, all strings readable through getters only.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The detail of the recovery post a chat is about (chat header, types "6" and "7").
 * imagePaths is a JSON array of relative image paths.
 */
public class ChatHeaderDetailRcBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A JSON array held as a string; decode it before picking an image.
         */
        private String imagePaths;
        private String title;
        private String provinceName;
        private String cityName;
        /**
         * qty and unit arrive separately, so a label such as "20" with "t" has to be joined by the
         * caller.
         */
        private String qty;
        private String unit;
        private String limitPrice;

        public String getImagePaths() {
            return imagePaths;
        }

        public String getTitle() {
            return title;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getQty() {
            return qty;
        }

        public String getUnit() {
            return unit;
        }

        public String getLimitPrice() {
            return limitPrice;
        }
    }
}
