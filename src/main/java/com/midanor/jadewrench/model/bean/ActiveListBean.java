/*
 * Holds the activity list as a list of DataBean entries, each naming a picture path, the product
 * it links to, its own id and a login flag.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Activity list shown at start-up; the whole bean is also kept as JSON in preferences.
 */
public class ActiveListBean {
    /**
     * Starts as null and stays null until set or filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String picturePath;
        private String productId;
        /**
         * "1" means the picture is shown only to a logged-in user.
         */
        private String isUserAssociated;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * The flag is a String, so compare it with "1" using equals rather than treating it as a
         * number or a boolean.
         */
        public String getIsUserAssociated() {
            return isUserAssociated;
        }

        public void setIsUserAssociated(String isUserAssociated) {
            this.isUserAssociated = isUserAssociated;
        }
    }
}
