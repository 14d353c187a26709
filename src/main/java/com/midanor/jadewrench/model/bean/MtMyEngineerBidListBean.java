/*
 * Holds five per-kind totals beside one page of bid rows, all under data. The totals are strings,
 * so a caller that shows or adds them parses each and treats null as missing. pageList holds the
 * page's rows as sent and is returned without copying, and keeping earlier pages is up to whoever
 * holds the beans.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/project/myBidList: the counts of the user's bids of each tender kind and one page of
 * construction bids.
 */
public class MtMyEngineerBidListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * These totals are counters kept apart from the rows, so a total can be larger than the
         * size of pageList.
         */
        private String projectPageTotal;
        private String designPageTotal;
        private String technologyPageTotal;
        private String projectInfoPageTotal;
        private String selfBuildingPageTotal;
        /**
         * Null when the reply has no pageList, so an empty page and a missing key are different
         * cases.
         */
        private List<PageListBean> pageList;

        public String getProjectPageTotal() {
            return projectPageTotal;
        }

        public String getDesignPageTotal() {
            return designPageTotal;
        }

        public String getTechnologyPageTotal() {
            return technologyPageTotal;
        }

        public String getProjectInfoPageTotal() {
            return projectInfoPageTotal;
        }

        public String getSelfBuildingPageTotal() {
            return selfBuildingPageTotal;
        }

        public List<PageListBean> getPageList() {
            return pageList;
        }

        /**
         * A bid row: the bid's id, account, date, total price and status, together with the
         * tender's name, picture, type, package and price limit; projectStatus and status are two
         * separate strings that can differ.
         */
        public static class PageListBean {
            /**
             * isBidderComplain and isRefund are string flags; unlike the detail reply, this row
             * has no isPublisherComplain.
             */
            private String isBidderComplain;
            private String id;
            private String isRefund;
            private String account;
            private String creDate;
            private String packageContent;
            private String packageForm;
            private String priceLimit;
            private String projectName;
            private String projectPiture;
            private String projectStatus;
            private String projectType;
            private String status;
            private String totalBidPrice;

            public String getIsBidderComplain() {
                return isBidderComplain;
            }

            public String getId() {
                return id;
            }

            public String getIsRefund() {
                return isRefund;
            }

            public String getAccount() {
                return account;
            }

            public String getCreDate() {
                return creDate;
            }

            public String getPackageContent() {
                return packageContent;
            }

            public String getPackageForm() {
                return packageForm;
            }

            public String getPriceLimit() {
                return priceLimit;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectPiture() {
                return projectPiture;
            }

            public String getProjectStatus() {
                return projectStatus;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getStatus() {
                return status;
            }

            public String getTotalBidPrice() {
                return totalBidPrice;
            }
        }
    }
}
