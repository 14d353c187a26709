/*
 * Maps one page of bids on an engineering document tender: the outer object holds a DataBean whose
 * dataMap lists one DataMapBean per bid. It has the same shape as the design check-bid bean. The
 * rows differ in one place: this one has isTimeRequirement and timeRequirement, where the design
 * rows have designUnit and timeRequirements.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the bids on the user's engineering document tender.
 */
public class ZbMyMaterialCheckBidListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataMapBean> dataMap;

        public List<DataMapBean> getDataMap() {
            return dataMap;
        }

        /**
         * All row values are text and start as null; no setter exists, so they are only filled
         * from outside.
         */
        public static class DataMapBean {
            private String bidId;
            private String bondPrice;
            private String creTime;
            private String isTimeRequirement;
            private String statusName;
            private String timeRequirement;
            private String totalBidPrice;

            public String getBidId() {
                return bidId;
            }

            public String getBondPrice() {
                return bondPrice;
            }

            public String getCreTime() {
                return creTime;
            }

            public String getIsTimeRequirement() {
                return isTimeRequirement;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getTimeRequirement() {
                return timeRequirement;
            }

            public String getTotalBidPrice() {
                return totalBidPrice;
            }
        }
    }
}
