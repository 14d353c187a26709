/*
 * Parcelable first-level category that carries its CategoryBean children with it. The Parcel
 * constructor reads id, dec, selected and then the child list, exactly in the order writeToParcel
 * writes them. The children go through CategoryBean.CREATOR, so the two classes' parcel layouts
 * must stay in step.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A first-level category with its work types; handed between screens as a Parcelable.
 */
public class CategoryListBean implements Parcelable {
    private String id;
    private String dec;
    /**
     * selected marks this category while each child keeps its own checked flag, and nothing here
     * keeps the two in agreement.
     */
    private boolean selected;
    private List<CategoryBean> childList;

    public CategoryListBean() {
    }

    protected CategoryListBean(Parcel in) {
        id = in.readString();
        dec = in.readString();
        selected = in.readByte() != 0;
        // Rebuilds the children with CategoryBean.CREATOR. A null list written by writeTypedList
        // comes back as null, and an empty list comes back as an empty list.
        childList = in.createTypedArrayList(CategoryBean.CREATOR);
    }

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(dec);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeTypedList(childList);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<CategoryBean> getChildList() {
        return childList;
    }

    public void setChildList(List<CategoryBean> childList) {
        this.childList = childList;
    }
}
