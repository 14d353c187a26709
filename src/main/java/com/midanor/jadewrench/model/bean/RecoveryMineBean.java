/*
 * Holds one DataBean of per-user counters and flags, reached through getData after setData has
 * stored it; until then getData returns null. All eight inner values are Strings, the counts
 * included, so a caller that sums or compares them must parse each one and handle null or
 * non-numeric text itself.
 */
package com.midanor.jadewrench.model.bean;

public class RecoveryMineBean {
    /**
     * Null until setData is called. The setter performs no check, so passing null simply clears
     * it.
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
         * The four count fields are Strings rather than ints, so a value that was never set stays
         * null instead of defaulting to zero.
         */
        private String mailCount;
        private String purchaseBidCount;
        private String purchasePublishCount;
        private String saleBidCount;
        private String salePublishCount;
        /**
         * isBuy and validDate are stored verbatim; no method in this class reads or interprets
         * them.
         */
        private String isBuy;
        private String url;
        private String validDate;

        public String getMailCount() {
            return mailCount;
        }

        public void setMailCount(String mailCount) {
            this.mailCount = mailCount;
        }

        public String getPurchaseBidCount() {
            return purchaseBidCount;
        }

        public void setPurchaseBidCount(String purchaseBidCount) {
            this.purchaseBidCount = purchaseBidCount;
        }

        public String getPurchasePublishCount() {
            return purchasePublishCount;
        }

        public void setPurchasePublishCount(String purchasePublishCount) {
            this.purchasePublishCount = purchasePublishCount;
        }

        public String getSaleBidCount() {
            return saleBidCount;
        }

        public void setSaleBidCount(String saleBidCount) {
            this.saleBidCount = saleBidCount;
        }

        public String getSalePublishCount() {
            return salePublishCount;
        }

        public void setSalePublishCount(String salePublishCount) {
            this.salePublishCount = salePublishCount;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }
    }
}
