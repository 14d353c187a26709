/*
 * Mall category entry that can pass between Android components as a Parcelable. writeToParcel
 * writes id, categoryName and select in that order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. A new field must go at the same position in both
 * methods, or every later value shifts.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Third-level mall category; handed to the shop list as a Parcelable.
 */
public class ChildListBean implements Parcelable {
    private String id;
    private String categoryName;
    private boolean select;

    public ChildListBean() {
    }

    protected ChildListBean(Parcel in) {
        id = in.readString();
        categoryName = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true round-trips to true and the 0
        // to false.
        select = in.readByte() != 0;
    }

    public static final Creator<ChildListBean> CREATOR = new Creator<ChildListBean>() {
        @Override
        public ChildListBean createFromParcel(Parcel in) {
            return new ChildListBean(in);
        }

        @Override
        public ChildListBean[] newArray(int size) {
            return new ChildListBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(categoryName);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
