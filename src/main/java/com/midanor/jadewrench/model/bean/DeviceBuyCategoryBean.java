/*
 * Models a response envelope: a status code, a message, a timestamp and a list of category
 * entries. It matches DeviceSaleCategoryBean field for field, so changes to one usually need
 * mirroring in the other. Each entry carries ID, Name, Depth, Parent_ID, an enabled flag, a
 * request flag and two loosely typed values.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class DeviceBuyCategoryBean {

    /**
     * The primitive fields default to 0 when unset, so a missing code or timestamp cannot be told
     * apart from a real 0.
     */
    private int httpCode;
    private String msg;
    private long timestamp;
    /**
     * Null until set. Callers should treat null and an empty list as separate cases.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The accessors are isIsRequest and setIsRequest, so JavaBeans-style tools report this
         * property as "isRequest".
         */
        private boolean isRequest;
        private boolean Enable;
        private String ID;
        /**
         * Order_Weight and Remark are typed Object, so they hold whatever value is stored. Check
         * for null and test the runtime type before casting.
         */
        private Object Order_Weight;
        private int Depth;
        private String Name;
        private Object Remark;
        /**
         * Parent_ID has the same String type as ID, so it can be matched against another entry's
         * getID() with equals.
         */
        private String Parent_ID;

        public boolean isIsRequest() {
            return isRequest;
        }

        public void setIsRequest(boolean request) {
            isRequest = request;
        }

        public String getParent_ID() {
            return Parent_ID;
        }

        public void setParent_ID(String parent_ID) {
            Parent_ID = parent_ID;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEnable(boolean Enable) {
            this.Enable = Enable;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public Object getOrder_Weight() {
            return Order_Weight;
        }

        public void setOrder_Weight(Object Order_Weight) {
            this.Order_Weight = Order_Weight;
        }

        public int getDepth() {
            return Depth;
        }

        public void setDepth(int Depth) {
            this.Depth = Depth;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }
    }
}
