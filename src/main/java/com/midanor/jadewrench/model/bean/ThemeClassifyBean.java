/*
 * Extends RespondBean with a data object that wraps a list of id and name pairs. Callers walk
 * getData().getList(), and both steps may return null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class ThemeClassifyBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The list is kept in the order it was supplied and may be null, since nothing initialises
         * it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The id is a String, so it is compared as text rather than as a number.
         */
        public static class ListBean {
            private String id;
            private String name;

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
        }
    }
}
