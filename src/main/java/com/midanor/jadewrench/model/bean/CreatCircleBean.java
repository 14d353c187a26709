/*
 * Models one page of the user's created circles: data gives the page flag isLastPage and the rows,
 * and each row carries the circle's id, name, icon, creation time and an int status code. Every
 * level has getters and setters, so the bean can be filled from a response or built and changed in
 * code.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the circles the user created.
 */
public class CreatCircleBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * isLastPage is a primitive, so a response that omits it reads as false.
         */
        private boolean isLastPage;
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
            private String id;
            private String name;
            private String icon;
            private String createTime;
            /**
             * 0 under review, 1 passed, 2 refused, 3 closed
             */
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * An unset int defaults to 0, so a row whose status was never filled reads as the
             * first code in the list on the field.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
