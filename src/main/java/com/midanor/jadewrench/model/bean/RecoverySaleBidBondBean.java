/*
 * Holds one DataBean that gathers, for a single scrap sale, the two bond amounts, bid number,
 * price, quantity, unit, total amount, payment remark and seller contact. Every field is a String
 * passed through unchanged. The class never computes amount from price and qty, and it never
 * chooses between unBondPrice and isBondPrice; that choice, driven by isBuy, is made by whoever
 * reads the bean. getData returns null until setData has stored a DataBean.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The deposit due before bidding on a scrap sale.
 */
public class RecoverySaleBidBondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * "0" when the user has no function package and pays unBondPrice
         */
        private String isBuy;
        /**
         * unBondPrice and isBondPrice are two separate amounts and both are kept. Neither setter
         * clears the other, so an old value stays in place when only one is updated.
         */
        private String unBondPrice;
        private String isBondPrice;
        private String bidNumber;
        private String price;
        private String qty;
        private String unit;
        /**
         * amount is stored as given, not derived. With price "2" and qty "3" it holds whatever was
         * set, not "6", unless the setter stored "6".
         */
        private String amount;
        private String paymentRemark;
        private String contactMan;
        private String contactPhone;
        private String address;

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getUnBondPrice() {
            return unBondPrice;
        }

        public void setUnBondPrice(String unBondPrice) {
            this.unBondPrice = unBondPrice;
        }

        public String getIsBondPrice() {
            return isBondPrice;
        }

        public void setIsBondPrice(String isBondPrice) {
            this.isBondPrice = isBondPrice;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPaymentRemark() {
            return paymentRemark;
        }

        public void setPaymentRemark(String paymentRemark) {
            this.paymentRemark = paymentRemark;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
