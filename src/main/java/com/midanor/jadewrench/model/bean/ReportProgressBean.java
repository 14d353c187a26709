/*
 * Holds a list of steps and inherits httpCode and msg from RespondBean. Each DataBean implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapter calls getItemType
 * to choose the row layout for each step. title, content, processTime and status are plain values,
 * while itemType must be set on each step before the list is shown; otherwise every row gets type
 * 0.
 */
package com.midanor.jadewrench.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Progress steps of a report or refund.
 */
public class ReportProgressBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements MultiItemEntity {
        private String title;
        private String content;
        private String processTime;
        /**
         * An int that reads 0 when absent.
         */
        private int status;
        /**
         * row layout, set locally from the step's position
         */
        private int itemType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getProcessTime() {
            return processTime;
        }

        public void setProcessTime(String processTime) {
            this.processTime = processTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Fulfils the MultiItemEntity contract by returning whatever setItemType stored, or 0 if
         * it was never called.
         */
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
