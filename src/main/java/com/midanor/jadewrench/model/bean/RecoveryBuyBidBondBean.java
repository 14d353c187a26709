/*
 * Carries one DataBean of bid terms: amounts, quantities, price, contact details and flags. Every
 * field is a String with a public getter and setter. The wrapper has no fields besides data.
 * Nothing is derived or checked here, so any formatting or parsing is up to the caller. An absent
 * field stays null.
 */
package com.midanor.jadewrench.model.bean;

public class RecoveryBuyBidBondBean {
    /**
     * Stays null until setData is called or a mapper fills it, so callers must check it before
     * calling getData().getX().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All fifteen fields are plain Strings with symmetric getters and setters. None depends on
     * another, so the setters can run in any order.
     */
    public static class DataBean {
        /**
         * Money and quantity values such as amount, qty, limitQty and price are text, not numbers.
         * Parse them before comparing, or "10" sorts before "9".
         */
        private String amount;
        private String isTransportName;
        private String invoiceType;
        /**
         * This bean holds howOld and invoiceType as Strings, while RecoveryBuyBidDetailBean holds
         * them as ints, so moving a value between the two needs a conversion.
         */
        private String howOld;
        private String limitQty;
        private String qty;
        private String unit;
        private String price;
        private String bidNumber;
        private String address;
        private String contactPhone;
        private String contactMan;
        /**
         * isBondPrice and isBuy are Strings, not booleans. Their getters are named getIsBondPrice
         * and getIsBuy rather than isX, and a check must compare text.
         */
        private String isBondPrice;
        private String unBondPrice;
        private String isBuy;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getIsTransportName() {
            return isTransportName;
        }

        public void setIsTransportName(String isTransportName) {
            this.isTransportName = isTransportName;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getHowOld() {
            return howOld;
        }

        public void setHowOld(String howOld) {
            this.howOld = howOld;
        }

        public String getLimitQty() {
            return limitQty;
        }

        public void setLimitQty(String limitQty) {
            this.limitQty = limitQty;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactMan() {
            return contactMan;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public String getIsBondPrice() {
            return isBondPrice;
        }

        public void setIsBondPrice(String isBondPrice) {
            this.isBondPrice = isBondPrice;
        }

        public String getUnBondPrice() {
            return unBondPrice;
        }

        public void setUnBondPrice(String unBondPrice) {
            this.unBondPrice = unBondPrice;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }
    }
}
