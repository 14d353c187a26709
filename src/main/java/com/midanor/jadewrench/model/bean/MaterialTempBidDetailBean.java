/*
 * Models one supplier bid as a data wrapper around a DataBean. The DataBean carries the bid
 * identity, the supplier's contact and address, two payment flags, a UserModuleFunctionBean and
 * the quoted product lines in detailList. Every level has getters and setters, so the object can
 * be filled from a reply and then adjusted or built by client code. No value here is derived: a
 * line's amount is stored as given and is not computed from qty and price.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * A supplier's bid on a temporary material purchase.
 */
public class MaterialTempBidDetailBean {
    /**
     * Null until setData is called or a reply fills it, so calling getData().getBidId() on an
     * empty object throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * bidNumber is text, not a number, so ordering two of them compares characters: "10" sorts
         * before "9".
         */
        private String bidId;
        private String bidNumber;
        private String contactMan;
        private String contactPhone;
        /**
         * The address is split into province, city and area names plus a free-text contactAddress.
         * Joining them for display is left to the caller, and any part may be null.
         */
        private String contactProvinceName;
        private String contactCityName;
        private String contactAreaName;
        private String contactAddress;
        /**
         * Both flags are primitive booleans, so an unset value reads as false rather than unknown.
         */
        private boolean payDeposit;
        private boolean singlePay;
        /**
         * This bean only holds and returns the reference and never reads into it.
         */
        private UserModuleFunctionBean userModuleFunctionBean;
        /**
         * setDetailList stores the reference it is given without copying, so later changes to the
         * caller's list show through here.
         */
        private List<DetailListBean> detailList;

        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getContactMan() {
            return contactMan;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactProvinceName() {
            return contactProvinceName;
        }

        public void setContactProvinceName(String contactProvinceName) {
            this.contactProvinceName = contactProvinceName;
        }

        public String getContactCityName() {
            return contactCityName;
        }

        public void setContactCityName(String contactCityName) {
            this.contactCityName = contactCityName;
        }

        public String getContactAreaName() {
            return contactAreaName;
        }

        public void setContactAreaName(String contactAreaName) {
            this.contactAreaName = contactAreaName;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public boolean isPayDeposit() {
            return payDeposit;
        }

        public void setPayDeposit(boolean payDeposit) {
            this.payDeposit = payDeposit;
        }

        public boolean isSinglePay() {
            return singlePay;
        }

        public void setSinglePay(boolean singlePay) {
            this.singlePay = singlePay;
        }

        public UserModuleFunctionBean getUserModuleFunctionBean() {
            return userModuleFunctionBean;
        }

        public void setUserModuleFunctionBean(UserModuleFunctionBean userModuleFunctionBean) {
            this.userModuleFunctionBean = userModuleFunctionBean;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * One quoted product line: category, brand, model, unit and photo describe the item, while
         * qty, price and amount carry the figures. qty is an int, so a fractional quantity cannot
         * be held.
         */
        public static class DetailListBean {
            private String categoryName;
            private String brand;
            private String model;
            private String unit;
            private String imagePath;
            private int qty;
            /**
             * price and amount are doubles set independently, and nothing here keeps amount equal
             * to qty times price. With qty 3 and price 2.5, an amount of 7.5 holds only if the
             * sender made it so.
             */
            private double price;
            private double amount;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public int getQty() {
                return qty;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}
