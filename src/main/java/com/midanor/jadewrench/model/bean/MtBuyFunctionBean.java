/*
 * Holds a purchase-options payload in DataBean, alongside the top-level httpCode, msg and
 * timestamp fields. DataBean carries single-service descriptions and prices as Strings, two String
 * flags, and one nested FunctionPackageBean with its own pricing and validity fields. Every class
 * here is a plain mutable holder: getters return fields as stored, setters replace them, and no
 * field is computed from another.
 */
package com.midanor.jadewrench.model.bean;

public class MtBuyFunctionBean {

    /**
     * Null until setData is called, unlike functionPackage inside DataBean, which is created as
     * soon as its DataBean is.
     */
    private DataBean data;
    private int httpCode;
    private String msg;
    private long timestamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * A nested static class. Its five description and price Strings have no initializer and read
     * null until set.
     */
    public static class DataBean {

        private String singleRecruitDescribe;
        private String singleResumeDescribe;
        /**
         * Prices are Strings, not numbers, so any arithmetic or comparison needs parsing by the
         * reader, and that reader must also handle a null or empty value.
         */
        private String viewPrice;
        private String vecruitPrice;
        private String viewTelephonePrice;

        /**
         * Created together with the DataBean, so getFunctionPackage returns a usable object, with
         * an empty-string id, name, icon and introduce, even if no package is ever set. Only
         * setFunctionPackage(null) makes it null.
         */
        private FunctionPackageBean functionPackage = new FunctionPackageBean();
        /**
         * Both flags are Strings starting as "" rather than booleans, so callers test their text.
         * The class attaches no meaning to any value, including the empty default.
         */
        private String seniorFlag = "";                   // 是否成为高级会员
        private String singleFlag = "";                   // 是否购买单独服务

        public String getSeniorFlag() {
            return seniorFlag;
        }

        public void setSeniorFlag(String seniorFlag) {
            this.seniorFlag = seniorFlag;
        }

        public String getSingleFlag() {
            return singleFlag;
        }

        public void setSingleFlag(String singleFlag) {
            this.singleFlag = singleFlag;
        }

        public String getSingleRecruitDescribe() {
            return singleRecruitDescribe;
        }

        public void setSingleRecruitDescribe(String singleRecruitDescribe) {
            this.singleRecruitDescribe = singleRecruitDescribe;
        }

        public String getViewTelephonePrice() {
            return viewTelephonePrice;
        }

        public void setViewTelephonePrice(String viewTelephonePrice) {
            this.viewTelephonePrice = viewTelephonePrice;
        }

        public String getSingleResumeDescribe() {
            return singleResumeDescribe;
        }

        public void setSingleResumeDescribe(String singleResumeDescribe) {
            this.singleResumeDescribe = singleResumeDescribe;
        }

        public String getViewPrice() {
            return viewPrice;
        }

        public void setViewPrice(String viewPrice) {
            this.viewPrice = viewPrice;
        }

        public String getVecruitPrice() {
            return vecruitPrice;
        }

        public void setVecruitPrice(String vecruitPrice) {
            this.vecruitPrice = vecruitPrice;
        }

        public FunctionPackageBean getFunctionPackage() {
            return functionPackage;
        }

        /**
         * Replaces the object that was created with the DataBean; passing null makes later
         * getFunctionPackage calls return null.
         */
        public void setFunctionPackage(FunctionPackageBean functionPackage) {
            this.functionPackage = functionPackage;
        }

        /**
         * Its viewPrice and vecruitPrice are distinct from the DataBean fields with the same
         * names, and setting one pair leaves the other unchanged.
         */
        public static class FunctionPackageBean {

            /**
             * The four descriptive fields start as "", while the price, percent and validity
             * fields below start as null.
             */
            private String functionId = "";
            private String functionName = "";
            private String icon = "";
            private String introduce = "";
            /**
             * price, publishPrice, bidPrice, viewPrice, vecruitPrice and depositPercent are all
             * Strings, and their setters do no format check.
             */
            private String price;
            private String publishPrice;
            private String bidPrice;
            private String viewPrice;
            private String vecruitPrice;
            private String depositPercent;
            /**
             * validDate, validmonth and validityTerm are three independent Strings; nothing keeps
             * them consistent with each other.
             */
            private String validDate;
            private boolean buy;
            private String validmonth;
            private String validityTerm;

            public String getFunctionId() {
                return functionId;
            }

            public void setFunctionId(String functionId) {
                this.functionId = functionId;
            }

            public String getFunctionName() {
                return functionName;
            }

            public void setFunctionName(String functionName) {
                this.functionName = functionName;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPublishPrice() {
                return publishPrice;
            }

            public void setPublishPrice(String publishPrice) {
                this.publishPrice = publishPrice;
            }

            public String getBidPrice() {
                return bidPrice;
            }

            public void setBidPrice(String bidPrice) {
                this.bidPrice = bidPrice;
            }

            public String getViewPrice() {
                return viewPrice;
            }

            public void setViewPrice(String viewPrice) {
                this.viewPrice = viewPrice;
            }

            public String getVecruitPrice() {
                return vecruitPrice;
            }

            public void setVecruitPrice(String vecruitPrice) {
                this.vecruitPrice = vecruitPrice;
            }

            public String getDepositPercent() {
                return depositPercent;
            }

            public void setDepositPercent(String depositPercent) {
                this.depositPercent = depositPercent;
            }

            public String getValidDate() {
                return validDate;
            }

            public void setValidDate(String validDate) {
                this.validDate = validDate;
            }

            /**
             * A boolean-style getter, so the property is read as isBuy rather than getBuy; it is
             * false until set.
             */
            public boolean isBuy() {
                return buy;
            }

            public void setBuy(boolean buy) {
                this.buy = buy;
            }

            public String getValidmonth() {
                return validmonth;
            }

            public void setValidmonth(String validmonth) {
                this.validmonth = validmonth;
            }

            public String getValidityTerm() {
                return validityTerm;
            }

            public void setValidityTerm(String validityTerm) {
                this.validityTerm = validityTerm;
            }
        }
    }
}
