/*
 * Holds one detail record: the outer class wraps a single DataBean of fourteen String fields with
 * plain getters and setters. Unlike most beans beside it, this class does not extend RespondBean,
 * so it carries only the data payload and nothing inherited. Every value, including the amounts,
 * quantities and times, stays as text with no parsing or checks, and each is null until set.
 */
package com.midanor.jadewrench.model.bean;

public class RcBondDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * deposit and amount are Strings, so summing them needs parsing first: "100" + "50" as
         * text gives "10050", not 150.
         */
        private String deposit;
        /**
         * firstCreTime and lastCreTime are separate Strings; nothing here checks that the first is
         * earlier than the last or that either is a valid time.
         */
        private String firstCreTime;
        private String image;
        private String payTypeName;
        private String amount;
        /**
         * bidStatusName, statusName and payTypeName are Strings. Any comparison matches exact
         * text, and null must be handled separately.
         */
        private String bidStatusName;
        private String dealType;
        private String lastCreTime;
        /**
         * qty and unit are kept apart, so a caller that shows them together joins the two Strings
         * itself and handles either being null.
         */
        private String qty;
        private String remark;
        private String statusName;
        private String telephone;
        private String title;
        private String unit;

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getFirstCreTime() {
            return firstCreTime;
        }

        public void setFirstCreTime(String firstCreTime) {
            this.firstCreTime = firstCreTime;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBidStatusName() {
            return bidStatusName;
        }

        public void setBidStatusName(String bidStatusName) {
            this.bidStatusName = bidStatusName;
        }

        public String getDealType() {
            return dealType;
        }

        public void setDealType(String dealType) {
            this.dealType = dealType;
        }

        public String getLastCreTime() {
            return lastCreTime;
        }

        public void setLastCreTime(String lastCreTime) {
            this.lastCreTime = lastCreTime;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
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
    }
}
