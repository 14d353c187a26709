/*
 * Reads one page of addresses from data.resultList, each ResultListBean being one address row with
 * its receiver, phone, combined address and default flag. Only ResultListBean is Serializable, so
 * it alone can go into an Intent extra. The wrapper and DataBean have getters only and are filled
 * by parsing.
 */
package com.midanor.jadewrench.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's shipping addresses.
 */
public class ShippingAddressBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the response has no resultList, so check it before iterating.
         */
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        /**
         * One address; handed back to the list page in an Intent, so it is Serializable.
         */
        public static class ResultListBean implements Serializable {
            private String id;
            private String receiver;
            private String phone;
            /**
             * Province, city, region and detail address in one string.
             */
            private String address;
            /**
             * Because the field is named isDefault, the accessors are isIsDefault and
             * setIsDefault. A field-based mapper still uses the key isDefault.
             */
            private boolean isDefault;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public boolean isIsDefault() {
                return isDefault;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
