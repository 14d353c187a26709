/*
 * Holds a list of types as the data payload on top of RespondBean, each pairing an int id with a
 * name.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Modules a promotion can be bought for.
 */
public class PullTypeBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so it reads 0 when never set; code that picks an entry by id cannot tell an
         * unset id from a real 0.
         */
        private int typeId;
        private String typeName;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
