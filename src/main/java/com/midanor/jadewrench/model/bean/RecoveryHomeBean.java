/*
 * Groups four independent lists into one DataBean: advertisements, notices, purchases and sales.
 * Each list has its own nested row type, and each has a getter and setter on DataBean. No list
 * depends on another, and any of them may be null when absent. PurchaseListBean has the same
 * fields as RecoveryBuyListBean.DataBean. SaleListBean drops limitPrice and adds image and price.
 * Every row field is a String, so numbers need parsing and a missing value reads as null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class RecoveryHomeBean {
    /**
     * Null until setData runs or a mapper fills it, so check it before reading any list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The four lists are set and read separately. Filling one leaves the others null.
     */
    public static class DataBean {
        /**
         * Each list getter hands back the stored reference unchanged, with no copy and no
         * empty-list substitute for null.
         */
        private List<AdvertisementListBean> advertisementList;
        private List<BidNoticeList> bidNoticeList;
        private List<PurchaseListBean> purchaseList;
        private List<SaleListBean> saleList;

        /**
         * Callers must guard against null here and in the other three list getters before
         * iterating.
         */
        public List<AdvertisementListBean> getAdvertisementList() {
            return advertisementList;
        }

        public void setAdvertisementList(List<AdvertisementListBean> advertisementList) {
            this.advertisementList = advertisementList;
        }

        public List<BidNoticeList> getBidNoticeList() {
            return bidNoticeList;
        }

        public void setBidNoticeList(List<BidNoticeList> bidNoticeList) {
            this.bidNoticeList = bidNoticeList;
        }

        public List<PurchaseListBean> getPurchaseList() {
            return purchaseList;
        }

        public void setPurchaseList(List<PurchaseListBean> purchaseList) {
            this.purchaseList = purchaseList;
        }

        public List<SaleListBean> getSaleList() {
            return saleList;
        }

        public void setSaleList(List<SaleListBean> saleList) {
            this.saleList = saleList;
        }

        /**
         * A row with three Strings: imageapp, advName and url. The code does not check any of
         * them.
         */
        public static class AdvertisementListBean {
            /**
             * The lowercase "app" suffix is kept in the accessor names getImageapp and
             * setImageapp, so a rename changes what callers call.
             */
            private String imageapp;
            private String advName;
            private String url;

            public String getImageapp() {
                return imageapp;
            }

            public void setImageapp(String imageapp) {
                this.imageapp = imageapp;
            }

            public String getAdvName() {
                return advName;
            }

            public void setAdvName(String advName) {
                this.advName = advName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Holds a single title string. Unlike its siblings, this nested type has no "Bean" suffix,
         * so references to it must use the name exactly as it stands.
         */
        public static class BidNoticeList {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Has exactly the fields of RecoveryBuyListBean.DataBean, but as its own type. Converting
         * between them means copying the fields one by one.
         */
        public static class PurchaseListBean {
            private String limitPrice;
            /**
             * unit is kept apart from qty and limitPrice. A display joins them itself, for example
             * "5" with the unit text after it.
             */
            private String unit;
            private String categoryName;
            private String cityName;
            private String createTime;
            private String id;
            private String productName;
            private String provinceName;
            private String qty;
            private String status;
            private String title;

            public String getLimitPrice() {
                return limitPrice;
            }

            public void setLimitPrice(String limitPrice) {
                this.limitPrice = limitPrice;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Shares most of its fields with PurchaseListBean but has price instead of limitPrice,
         * plus an image field. Code that handles both row types must branch on which one it has.
         */
        public static class SaleListBean {
            private String unit;
            private String categoryName;
            private String cityName;
            private String createTime;
            private String id;
            /**
             * image is a single String here, while other beans carry imagePaths. The two fields
             * are not interchangeable.
             */
            private String image;
            /**
             * price is text like every other field here. Parse it before sorting or adding, or
             * "100" comes before "9".
             */
            private String price;
            private String productName;
            private String provinceName;
            private String qty;
            /**
             * A String status, matched by text comparison in the same way as PurchaseListBean's.
             */
            private String status;
            private String title;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
