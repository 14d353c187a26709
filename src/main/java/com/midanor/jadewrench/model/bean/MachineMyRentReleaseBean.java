/*
 * Holds the rental requests the user has published, as a list of rows with identifier, publish
 * number, place, product, an image, quantity, status and bid count. Rows are plain mutable holders
 * whose accessors store and return values unchanged, with no checks or conversion.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MachineMyRentReleaseBean {
    /**
     * Null until setData runs, not an empty list, so a caller must check it before looping.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * The bid count is text, so sorting or summing it needs a parse first.
         */
        private String bidNumber;
        private String cityName;
        private String createTime;
        /**
         * A single image string, unlike the path list text held as imagePaths in
         * MachineRentCheckBidBean; nothing here parses or checks it.
         */
        private String image;
        private String productName;
        private String provinceName;
        private String publishNo;
        private String qty;
        /**
         * No code list is given here; unset, it reads 0.
         */
        private int status;
        private String title;
        /**
         * Only unit2 is present, with no unit field beside it, unlike MachineMyRentBidListBean,
         * which keeps both.
         */
        private String unit2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getPublishNo() {
            return publishNo;
        }

        public void setPublishNo(String publishNo) {
            this.publishNo = publishNo;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit2() {
            return unit2;
        }

        public void setUnit2(String unit2) {
            this.unit2 = unit2;
        }
    }
}
