/*
 * Groups two product lists for the mall home page under one data object and inherits whatever
 * RespondBean declares. No class here has a setter or a constructor that assigns these fields, so
 * this code never sets them; they stay null unless they are filled from outside these methods.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Product lists of the tool mall's home page: the hot list and the guess-you-like list.
 */
public class MallHomeListBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HotListBean> hotList;
        private List<LikeListBean> likeList;

        public List<HotListBean> getHotList() {
            return hotList;
        }

        public List<LikeListBean> getLikeList() {
            return likeList;
        }

        /**
         * HotListBean and LikeListBean declare the same four fields but are separate types, so a
         * list of one cannot be passed where the other is expected without copying each entry.
         */
        public static class HotListBean {
            private String id;
            private String name;
            private String image;
            /**
             * A price string that is ready to show, not a number; nothing here parses it.
             */
            private String priceStr;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPriceStr() {
                return priceStr;
            }
        }

        public static class LikeListBean {
            private String id;
            private String name;
            private String image;
            private String priceStr;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPriceStr() {
                return priceStr;
            }
        }
    }
}
