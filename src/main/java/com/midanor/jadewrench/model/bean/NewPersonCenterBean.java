/*
 * Carries the Mine tab data under data, with no RespondBean parent or status fields of its own. It
 * holds the avatar, the phone, the two verification flags, the recommendation and super pack URLs,
 * and functionList.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of my/person/home for the Mine tab. The verification flags are "1" when verified;
 * functionList holds the image paths of the bought function packages.
 */
public class NewPersonCenterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String mobilePhone;
        /**
         * The flags are strings, so compare them with "1" using equals, not ==.
         */
        private String personVeriFlg;
        private String companyVeriFlg;
        private String recommendURL;
        private String superpackImgUrl;
        /**
         * Stays null when never filled, so check it before iterating.
         */
        private List<String> functionList;

        public String getAvatar() {
            return avatar;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getPersonVeriFlg() {
            return personVeriFlg;
        }

        public String getCompanyVeriFlg() {
            return companyVeriFlg;
        }

        public String getRecommendURL() {
            return recommendURL;
        }

        public String getSuperpackImgUrl() {
            return superpackImgUrl;
        }

        public List<String> getFunctionList() {
            return functionList;
        }
    }
}
