package com.midanor.jadewrench.model.bean;

/**
 * Wraps a purchase contact card in a data field: avatar, contact name, phone and address. Unlike
 * the reply beans beside it, it has no httpCode or msg. It offers setters at both levels, so
 * client code can build or change the card as well as read it.
 */
public class MaterialPurchaseContactBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All four fields are plain Strings with no default, so each is null until it is set or filled
     * from the reply.
     */
    public static class DataBean {
        private String avatar;
        private String contactMan;
        private String contactPhone;
        private String contactAddress;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContactMan() {
            return contactMan;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }
    }
}
