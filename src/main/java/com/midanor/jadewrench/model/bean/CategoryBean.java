/*
 * Parcelable holder for one work-type entry, so it can travel in intents and bundles.
 * writeToParcel and the Parcel constructor must write and read the same four fields in the same
 * order: id, category, num, then checked. Changing one side without the other makes every later
 * field read wrongly.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A work-type (second level) entry; checked marks the user's choice, num the people wanted.
 */
public class CategoryBean implements Parcelable {
    private String id;
    private String category;
    private String num;
    private boolean checked;

    /**
     * Leaves every field null or false, so an entry can be built with setters.
     */
    public CategoryBean() {
    }

    protected CategoryBean(Parcel in) {
        id = in.readString();
        category = in.readString();
        num = in.readString();
        // The boolean travels as one byte: true is written as 1 and false as 0, and any non-zero
        // byte reads back as true.
        checked = in.readByte() != 0;
    }

    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(category);
        dest.writeString(num);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
