package com.midanor.jadewrench.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Work types of the engineering and construction list filters. Each type row can unfold one
 * ChildList row that holds its children as tags (see EngineeringMenuParentAdapter).
 */
public class EngineeringMenuParentBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<WorkTypeListBean> workTypeList;

        public List<WorkTypeListBean> getWorkTypeList() {
            return workTypeList;
        }

        public void setWorkTypeList(List<WorkTypeListBean> workTypeList) {
            this.workTypeList = workTypeList;
        }

        /**
         * A category row (item type 0). The sub-items and the unfolded state are kept on the page
         * only, never read from or written to JSON.
         */
        public static class WorkTypeListBean implements MultiItemEntity {
            private String id;
            private String name;
            private List<ChildBean> child;
            private transient List<ChildList> subItems;
            private transient boolean expanded;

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

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public void addSubItem(ChildList subItem) {
                if (subItems == null) {
                    subItems = new ArrayList<>();
                }
                subItems.add(subItem);
            }

            public List<ChildList> getSubItems() {
                return subItems;
            }

            public boolean isExpanded() {
                return expanded;
            }

            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }

            @Override
            public int getItemType() {
                return 0;
            }

            /**
             * One category or filter tag. type 0 is a category from the server; the pages add
             * their own filter tags with type 1.
             */
            public static class ChildBean {
                private String id;
                private String name;
                private int type;
                private boolean check;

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

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }

            /**
             * The unfolded row under a category (item type 1): all its children as tags.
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
