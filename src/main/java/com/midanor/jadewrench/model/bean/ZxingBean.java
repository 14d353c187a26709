/*
 * Carries the two values between activities as a Parcelable. writeToParcel writes url and then
 * uuid, and the Parcel constructor reads them back in that same order.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a scanned login QR code holds: the confirmation url and the uuid of the waiting web
 * session. Passed to ZxingAssignActivity as the "zxing" extra.
 */
public class ZxingBean implements Parcelable {
    private String url;
    private int uuid;

    public ZxingBean() {
    }

    /**
     * The reads must mirror writeToParcel; swapping their order would put the wrong data in each
     * field.
     */
    protected ZxingBean(Parcel in) {
        url = in.readString();
        uuid = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(uuid);
    }

    @Override
    public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the bean from a Parcel or to make arrays of
     * it.
     */
    public static final Creator<ZxingBean> CREATOR = new Creator<ZxingBean>() {
        @Override
        public ZxingBean createFromParcel(Parcel in) {
            return new ZxingBean(in);
        }

        @Override
        public ZxingBean[] newArray(int size) {
            return new ZxingBean[size];
        }
    };
}
