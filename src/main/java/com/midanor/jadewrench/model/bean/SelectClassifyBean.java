/*
 * Carries the category tree under data.categoryList. Each CategoryListBean holds its ChildBean
 * children, and both levels keep a select flag. Both levels implement Parcelable so that picked
 * categories can travel in an Intent or Bundle. The outer bean and DataBean do not, so callers
 * pass the list or single categories. Each writeToParcel must write its fields in exactly the
 * order the matching Parcel constructor reads them.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Machine and scrap categories; handed between screens as Parcelables.
 */
public class SelectClassifyBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public static class CategoryListBean implements Parcelable {
            private String id;
            private String name;
            /**
             * A plain field, so it is parcelled with the rest and the ticked state survives the
             * trip between screens.
             */
            private boolean select;
            private List<ChildBean> child;

            public CategoryListBean() {
            }

            /**
             * Reads id, name, the select byte and the child list in the order writeToParcel wrote
             * them. Changing one side without the other shifts every later field.
             */
            protected CategoryListBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                // The flag travels as one byte, 1 for true and 0 for false. Any non-zero byte
                // reads back as true.
                select = in.readByte() != 0;
                // Returns null when a null list was written, so a category without children comes
                // back with a null child, not an empty list.
                child = in.createTypedArrayList(ChildBean.CREATOR);
            }

            /**
             * The framework finds this field by reflection when unparcelling, so it must stay
             * public static and named CREATOR.
             */
            public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
                @Override
                public CategoryListBean createFromParcel(Parcel in) {
                    return new CategoryListBean(in);
                }

                @Override
                public CategoryListBean[] newArray(int size) {
                    return new CategoryListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0, because no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
                dest.writeByte((byte) (select ? 1 : 0));
                // Writes the list length, or -1 for a null list, and then each ChildBean through
                // its own writeToParcel.
                dest.writeTypedList(child);
            }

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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public static class ChildBean implements Parcelable {
                private String id;
                private String name;
                private boolean select;

                public ChildBean() {
                }

                /**
                 * Mirrors writeToParcel below: id, name, then the select byte.
                 */
                protected ChildBean(Parcel in) {
                    id = in.readString();
                    name = in.readString();
                    select = in.readByte() != 0;
                }

                /**
                 * Used by createTypedArrayList in CategoryListBean's Parcel constructor to rebuild
                 * each child.
                 */
                public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
                    @Override
                    public ChildBean createFromParcel(Parcel in) {
                        return new ChildBean(in);
                    }

                    @Override
                    public ChildBean[] newArray(int size) {
                        return new ChildBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id);
                    dest.writeString(name);
                    // The same one-byte encoding as the parent's flag: 1 for true, 0 for false.
                    dest.writeByte((byte) (select ? 1 : 0));
                }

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

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
