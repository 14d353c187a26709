/*
 * Holds a list of typeId/typeName pairs on top of the httpCode and msg from RespondBean; data is
 * null rather than empty when absent, and getData returns the stored list itself.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reasons a report can give.
 */
public class ReportTypeBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * typeId is text, so a chosen reason is identified by its string id.
         */
        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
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
