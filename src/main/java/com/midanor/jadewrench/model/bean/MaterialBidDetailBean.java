/*
 * Carries the detail of one bid: the purchased product's name, brand, unit and photos, the
 * per-model lines with quantity and price, the bidder's contact details and two payment flags. The
 * product fields and the lines have setters. The bid number, the contact fields and the flags have
 * only getters, so nothing in this class assigns them, and they keep their defaults unless filled
 * from outside the setters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * A supplier's bid on a fixed material purchase.
 */
public class MaterialBidDetailBean {
    /**
     * Null until setData is called, and every bid value is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String fixedProductName;
        private String brand;
        private String unit;
        /**
         * picture paths separated by commas
         */
        private String imagePaths;
        /**
         * May be null if never set. Each entry is one model's quantity and price, and both are
         * kept as text.
         */
        private List<DetailListBean> detailList;
        /**
         * Holds a nested UserModuleFunctionBean by reference and is null until set.
         */
        private UserModuleFunctionBean userModuleFunctionBean;
        private String bidNumber;
        private String contactMan;
        private String contactPhone;
        private String contactProvinceName;
        private String contactCityName;
        private String contactAreaName;
        private String contactAddress;
        /**
         * Both flags default to false when never assigned, and no setter in this class can change
         * them.
         */
        private boolean payDeposit;
        private boolean singlePay;

        public String getFixedProductName() {
            return fixedProductName;
        }

        public void setFixedProductName(String fixedProductName) {
            this.fixedProductName = fixedProductName;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getImagePaths() {
            return imagePaths;
        }

        public void setImagePaths(String imagePaths) {
            this.imagePaths = imagePaths;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public UserModuleFunctionBean getUserModuleFunctionBean() {
            return userModuleFunctionBean;
        }

        public void setUserModuleFunctionBean(UserModuleFunctionBean userModuleFunctionBean) {
            this.userModuleFunctionBean = userModuleFunctionBean;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public String getContactMan() {
            return contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getContactProvinceName() {
            return contactProvinceName;
        }

        public String getContactCityName() {
            return contactCityName;
        }

        public String getContactAreaName() {
            return contactAreaName;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public boolean isPayDeposit() {
            return payDeposit;
        }

        public boolean isSinglePay() {
            return singlePay;
        }

        /**
         * One line of the bid. qty and price are Strings, so any arithmetic needs both parsed
         * first; for example, a qty of "2" and a price of "10.5" give 21.0.
         */
        public static class DetailListBean {
            private String bidDetailId;
            private String model;
            private String qty;
            private String price;

            public String getBidDetailId() {
                return bidDetailId;
            }

            public void setBidDetailId(String bidDetailId) {
                this.bidDetailId = bidDetailId;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
