/*
 * Holds one picture set: data carries the list of pictures, each with its note, and a nested
 * object that holds only a name. The getters and setters pass each level through unchanged, so
 * reading the name takes getData().getConstructionGrandView().getName(), and any step on that path
 * can be null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class InspectPictureDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * A missing object leaves this null, so reading its name needs a null check at this level
         * as well.
         */
        private ConstructionGrandViewBean constructionGrandView;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public ConstructionGrandViewBean getConstructionGrandView() {
            return constructionGrandView;
        }

        public void setConstructionGrandView(ConstructionGrandViewBean constructionGrandView) {
            this.constructionGrandView = constructionGrandView;
        }

        public static class ConstructionGrandViewBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ListBean {
            private String picture;
            /**
             * pictureNote may be null when a picture has no note key in the reply.
             */
            private String pictureNote;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getPictureNote() {
                return pictureNote;
            }

            public void setPictureNote(String pictureNote) {
                this.pictureNote = pictureNote;
            }
        }
    }
}
