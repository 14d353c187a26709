/*
 * Holds the home tab's reply as a plain tree: HomeBean wraps one DataBean, which carries the
 * recommend code and seven lists, each built from its own nested row class. Nothing here computes
 * a value; every class only exposes its fields through getters and has no setters, so the values
 * arrive by field reflection when the reply is read, and each field name must match its key in the
 * reply. Counts, prices, dates and flags are all kept as Strings, except showType, so callers
 * compare and parse them as text.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of home/info: everything the home tab shows (banners, notices, the latest recruitment,
 * projects, purchases, used materials and recommended goods) and the user's recommend code.
 * Image paths are relative to the static host.
 */
public class HomeBean {
    /**
     * Stays null if the reply has no data object, so every read of getData() needs a null check
     * before going deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each list below stays null, not empty, when its key is missing, so a home section with no
     * rows must be guarded before iterating it or calling size().
     */
    public static class DataBean {
        private String recommendCode;
        private List<AdvListBean> advList;
        private List<NoticeListBean> noticeList;
        private List<ProjectRecruitmentList> projectRecruitmentList;
        private List<ProjectList> projectList;
        private List<PurchaseListBean> purchaseList;
        private List<UsedMaterialListBean> usedMaterialList;
        private List<GoodsList> goodsList;

        public String getRecommendCode() {
            return recommendCode;
        }

        public List<AdvListBean> getAdvList() {
            return advList;
        }

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        public List<ProjectRecruitmentList> getProjectRecruitmentList() {
            return projectRecruitmentList;
        }

        public List<ProjectList> getProjectList() {
            return projectList;
        }

        public List<PurchaseListBean> getPurchaseList() {
            return purchaseList;
        }

        public List<UsedMaterialListBean> getUsedMaterialList() {
            return usedMaterialList;
        }

        public List<GoodsList> getGoodsList() {
            return goodsList;
        }

        /**
         * A banner row of three raw strings; url is not checked here, so it may be null or empty
         * when the reply leaves it out.
         */
        public static class AdvListBean {
            private String advName;
            private String image;
            private String url;

            public String getAdvName() {
                return advName;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * A notice row; id is kept as a String, so lookups by it compare text, not numbers.
         */
        public static class NoticeListBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * A recruitment post; isAuthentication "1" marks a verified publisher.
         */
        public static class ProjectRecruitmentList {
            private String id;
            private String jobPosition;
            /**
             * salary and positionNumber are free text from the server, so a value such as "5000"
             * must be parsed before any arithmetic, and parsing can fail on non-numeric text.
             */
            private String salary;
            private String projectType;
            private String positionNumber;
            private String projectProvince;
            private String projectCity;
            /**
             * pushDate is a preformatted string, not a date type, so sorting by it only works if
             * the server's format sorts correctly as text.
             */
            private String pushDate;
            /**
             * Compared as text, so "1".equals(getIsAuthentication()) is the null-safe test; a
             * missing key reads as null and therefore as unverified.
             */
            private String isAuthentication;

            public String getId() {
                return id;
            }

            public String getJobPosition() {
                return jobPosition;
            }

            public String getSalary() {
                return salary;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getPositionNumber() {
                return positionNumber;
            }

            public String getProjectProvince() {
                return projectProvince;
            }

            public String getProjectCity() {
                return projectCity;
            }

            public String getPushDate() {
                return pushDate;
            }

            public String getIsAuthentication() {
                return isAuthentication;
            }
        }

        /**
         * An engineering tender.
         */
        public static class ProjectList {
            private String id;
            private String projectName;
            private String projectPiture;
            private String packageForm;
            private String packageContent;
            private String projectType;
            /**
             * priceLimit is kept as text; any numeric use must parse it and handle a null or
             * non-numeric value.
             */
            private String priceLimit;
            private String contactProvince;
            private String contactCity;
            private String pushDate;
            /**
             * status is raw text with no meaning assigned in this class, so it is compared as a
             * String.
             */
            private String status;

            public String getId() {
                return id;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectPiture() {
                return projectPiture;
            }

            public String getPackageForm() {
                return packageForm;
            }

            public String getPackageContent() {
                return packageContent;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getPriceLimit() {
                return priceLimit;
            }

            public String getContactProvince() {
                return contactProvince;
            }

            public String getContactCity() {
                return contactCity;
            }

            public String getPushDate() {
                return pushDate;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * A material purchase; targetType "1" is a fixed and "2" a temporary purchase, showType 1
         * shows the bid count instead of the view count.
         */
        public static class PurchaseListBean {
            private String id;
            private String title;
            /**
             * Compared as text: "1" is fixed, "2" temporary, and any other value, null included,
             * matches neither.
             */
            private String targetType;
            private String categoryName;
            private String createDate;
            /**
             * The one int field in these rows: a missing key leaves 0, which is not 1, so the view
             * count is used.
             */
            private int showType;
            /**
             * bidNumber and viewNumber are Strings, so showing one needs no conversion, but adding
             * them up needs parsing first.
             */
            private String bidNumber;
            private String viewNumber;
            private String provinceName;
            private String cityName;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTargetType() {
                return targetType;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getShowType() {
                return showType;
            }

            public String getBidNumber() {
                return bidNumber;
            }

            public String getViewNumber() {
                return viewNumber;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }
        }

        /**
         * A used-material post; targetType "1" is a sale, anything else a purchase.
         */
        public static class UsedMaterialListBean {
            private String id;
            private String title;
            /**
             * Because only "1" means a sale, a null or unknown targetType falls to the purchase
             * side.
             */
            private String targetType;
            private String image;
            private String categoryName;
            private String productName;
            /**
             * qty, unit, price and limitPrice are separate strings, so a line such as 20 followed
             * by a unit has to be joined by the caller.
             */
            private String qty;
            private String unit;
            private String price;
            private String limitPrice;
            private String provinceName;
            private String cityName;
            /**
             * createTime here, createDate in purchases and pushDate in the other rows: each row
             * class reads its time under its own key, so these fields are not interchangeable.
             */
            private String createTime;
            private String status;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTargetType() {
                return targetType;
            }

            public String getImage() {
                return image;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getProductName() {
                return productName;
            }

            public String getQty() {
                return qty;
            }

            public String getUnit() {
                return unit;
            }

            public String getPrice() {
                return price;
            }

            public String getLimitPrice() {
                return limitPrice;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * A recommended mall good; goodsDealUrl is the H5 page it opens.
         */
        public static class GoodsList {
            private String goodsName;
            private String goodsIntroduction;
            private String mainGoodsPicture;
            /**
             * minimumPrice and marketPrice are both text; comparing them, for example 80 against
             * 100, needs parsing first.
             */
            private String minimumPrice;
            private String marketPrice;
            private String unit;
            /**
             * deal is kept as an opaque String; nothing here reads or converts it.
             */
            private String deal;
            /**
             * Not checked here, so it may be null or empty when the key is missing.
             */
            private String goodsDealUrl;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsIntroduction() {
                return goodsIntroduction;
            }

            public String getMainGoodsPicture() {
                return mainGoodsPicture;
            }

            public String getMinimumPrice() {
                return minimumPrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getUnit() {
                return unit;
            }

            public String getDeal() {
                return deal;
            }

            public String getGoodsDealUrl() {
                return goodsDealUrl;
            }
        }
    }
}
