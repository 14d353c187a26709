/*
 * Holds the engineering types offered as filters, each with a code, a name, a selection flag and a
 * kind marker. Unlike the reply beans beside it, every field has a setter, so callers can build or
 * edit the list by hand as well as parse it.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Engineering types of the tender filters.
 */
public class MtEngineerTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String engineeringTypeCode;
        private String engineeringTypeName;
        /**
         * Defaults to false and is changed through setCheck to mark a chip as chosen.
         */
        private boolean check;
        /**
         * The filter chips mark engineering types with type 1.
         */
        private int type = 1;

        public String getEngineeringTypeCode() {
            return engineeringTypeCode;
        }

        public void setEngineeringTypeCode(String engineeringTypeCode) {
            this.engineeringTypeCode = engineeringTypeCode;
        }

        public String getEngineeringTypeName() {
            return engineeringTypeName;
        }

        public void setEngineeringTypeName(String engineeringTypeName) {
            this.engineeringTypeName = engineeringTypeName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
