/*
 * Holds one page of violation records under data: a flag telling whether this is the last page,
 * and the records as rows made only of strings. A caller paging through records can stop once
 * isIsLastPage() returns true.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class ViolationRecordBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive boolean, so an absent value reads as false, that is, as not the last page,
         * never as unknown.
         */
        private boolean isLastPage;
        /**
         * Null until set; the getter and setter pass the same list reference without copying.
         */
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String handleTime;
            private String id;
            private String illegalBehavior;
            private String messageId;
            /**
             * points is a string, so any arithmetic such as summing points over the list needs the
             * caller to parse it, and a non-numeric value fails there, not here.
             */
            private String points;

            public String getHandleTime() {
                return handleTime;
            }

            public void setHandleTime(String handleTime) {
                this.handleTime = handleTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIllegalBehavior() {
                return illegalBehavior;
            }

            public void setIllegalBehavior(String illegalBehavior) {
                this.illegalBehavior = illegalBehavior;
            }

            public String getMessageId() {
                return messageId;
            }

            public void setMessageId(String messageId) {
                this.messageId = messageId;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }
        }
    }
}
