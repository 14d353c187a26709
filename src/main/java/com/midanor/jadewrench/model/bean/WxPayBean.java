/*
 * Carries under data the seven strings a payment start needs, each with a getter and setter and
 * none checked. The class does no signing, encoding or formatting; each value is returned exactly
 * as it was set.
 */
package com.midanor.jadewrench.model.bean;

/**
 * What the WeChat client needs to start a payment.
 */
public class WxPayBean extends RespondBean {
    /**
     * Null until set; getData() does not create an empty DataBean, so a caller must check it
     * before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * timestamp is kept as text, so no conversion between units or formats happens here.
         */
        private String timestamp;
        private String packages;
        private String noncestr;
        /**
         * sign is stored as given; nothing here computes or checks it against the other fields.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackages() {
            return packages;
        }

        public void setPackages(String packages) {
            this.packages = packages;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
