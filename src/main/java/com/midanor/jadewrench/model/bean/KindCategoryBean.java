/*
 * Shapes the work type reply for an expandable list with several row types: DataBean holds the
 * WorkTypeList rows, each row keeps its server children, and ChildList carries those children as
 * one nested row. WorkTypeList inherits the sub-item list and expanded flag from
 * AbstractExpandableItem, and both row classes report a fixed item type through MultiItemEntity so
 * the adapter can pick a layout. ChildBean is the only mutable piece, through its check flag.
 */
package com.midanor.jadewrench.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Work types of the labour and recruitment filters (common/WorkType/list). Each work type row can
 * unfold one ChildList row that holds its children as tags (see KindMenuParentAdapter).
 */
public class KindCategoryBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The server names the list workTypeList (as ChooseCategoryDialogFragment reads it).
         */
        @SerializedName("workTypeList")
        private ArrayList<WorkTypeList> categoryList;

        /**
         * Returns the list itself, so changes a caller makes show up in the bean.
         */
        public ArrayList<WorkTypeList> getCategoryList() {
            return categoryList;
        }

        /**
         * A work type row (item type 0); the sub item and the unfolded state are kept on the page only.
         */
        public static class WorkTypeList extends AbstractExpandableItem<WorkTypeList.ChildList> implements MultiItemEntity {
            private String pname;
            private List<ChildBean> child;

            public String getPname() {
                return pname;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            @Override
            public int getItemType() {
                // Must match the layout the adapter registers for work type rows; ChildList uses
                // 1.
                return 0;
            }

            /**
             * One work type tag. type 0 is a work type from the server; the pages wrap their own filter
             * chips (education, engineering type) with the chip's type.
             */
            public static class ChildBean {
                private String id;
                private String name;
                /**
                 * type stays 0 when an instance is built with the no-argument constructor or read
                 * without a type key, which marks it as a server work type.
                 */
                private int type;
                private boolean check;

                public ChildBean() {
                }

                public ChildBean(String id, String name, int type, boolean check) {
                    this.id = id;
                    this.name = name;
                    this.type = type;
                    this.check = check;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getType() {
                    return type;
                }

                public boolean isCheck() {
                    return check;
                }

                /**
                 * The only setter on ChildBean; toggling a tag changes this object in place, so
                 * every list holding it sees the new state.
                 */
                public void setCheck(boolean check) {
                    this.check = check;
                }
            }

            /**
             * The unfolded row under a work type (item type 1): all its children as tags.
             */
            public static class ChildList implements MultiItemEntity {
                private List<ChildBean> childBeanList;

                public List<ChildBean> getChildBeanList() {
                    return childBeanList;
                }

                public void setChildBeanList(List<ChildBean> childBeanList) {
                    this.childBeanList = childBeanList;
                }

                @Override
                public int getItemType() {
                    return 1;
                }
            }
        }
    }
}
