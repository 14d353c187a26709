/*
 * Wraps a single latitude and longitude pair in one DataBean with getters and setters.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Coordinates of an address.
 */
public class LatLonBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Missing keys leave 0.0, which cannot be told apart from a real zero coordinate.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
