/*
 * Extends RespondBean with the option list of one picker, plus an int tag that the caller assigns
 * so several lists of the same class can be told apart.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Options of one after-sale picker (types, product states, times, progress).
 */
public class TypeListBean extends RespondBean {
    private List<DataBean> data;
    /**
     * Set on the device only: which list this is, since the answer does not say.
     */
    private int type;

    public List<DataBean> getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    /**
     * The value is not checked against any range, and it stays 0 until set, so an unset list looks
     * like type 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * DataBean has only getters, so option values are only read in this class.
     */
    public static class DataBean {
        private int typeId;
        private String typeName;
        /**
         * 1 when this type asks for a refund amount.
         */
        private int isFill;

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getIsFill() {
            return isFill;
        }
    }
}
