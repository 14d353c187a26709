/*
 * Wraps the deposit detail in data, with every value a string read through getters only. It does
 * not extend RespondBean, so it carries nothing beyond data. Nothing here assigns a field, so any
 * value absent from the source stays null.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of the deposit refund detail requests: the deposit, how it was paid and how it is refunded.
 */
public class ZbBondDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * deposit and amount are separate strings; nothing here relates or totals them, and both
         * must be parsed before any arithmetic.
         */
        private String deposit;
        /**
         * Both times are kept as text, so ordering firstCreTime against lastCreTime is left to the
         * caller.
         */
        private String firstCreTime;
        private String image;
        private String payTypeName;
        private String amount;
        private String bidStatusName;
        private String dealType;
        private String lastCreTime;
        private String packageContent;
        private String projectName;
        private String remark;
        private String statusName;
        private String telephone;

        public String getDeposit() {
            return deposit;
        }

        public String getFirstCreTime() {
            return firstCreTime;
        }

        public String getImage() {
            return image;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getAmount() {
            return amount;
        }

        public String getBidStatusName() {
            return bidStatusName;
        }

        public String getDealType() {
            return dealType;
        }

        public String getLastCreTime() {
            return lastCreTime;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
