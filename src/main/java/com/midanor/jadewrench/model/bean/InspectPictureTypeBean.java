/*
 * Holds a list of id and name pairs with getters and setters, shaped like InspectArticleTypeBean;
 * the list stays null when the reply has none.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class InspectPictureTypeBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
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
