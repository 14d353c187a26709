/*
 * Holds a page of purchase requests as a list of summary rows, each with its place, quantity,
 * counts, display type and creation time. The outer wrapper and each row are plain mutable holders
 * whose getters return stored values unchanged.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MachineBuyListBean {
    /**
     * Null until set, not an empty list; the getter returns this same list, so changes to it
     * affect the holder.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Bid and view counts are kept as text, so sorting or adding them needs parsing first.
         */
        private String bidNumber;
        private String cityName;
        /**
         * Kept as the text it was given, with no date parsing here.
         */
        private String createTime;
        private String id;
        private String provinceName;
        /**
         * The amount and its unit are separate strings, and nothing here joins them.
         */
        private String qty;
        /**
         * An int with no code list here; unset, it reads 0.
         */
        private int showType;
        private String title;
        private String unit;
        private String viewNumber;

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(String viewNumber) {
            this.viewNumber = viewNumber;
        }
    }
}
