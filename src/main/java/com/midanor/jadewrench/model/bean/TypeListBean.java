package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Options of an after-sale dialog. type is set on the page to tell the lists apart.
 */
public class TypeListBean extends RespondBean {
    private int type;
    private List<DataBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int typeId;
        private String typeName;
        /**
         * 1 when the option needs a text to be filled in
         */
        private int isFill;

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

        public int getIsFill() {
            return isFill;
        }

        public void setIsFill(int isFill) {
            this.isFill = isFill;
        }
    }
}
