/*
 * Pairs a device name with an images path, which Gson reads from the JSON key "imagespath". It
 * also holds a separate local images path that is filled in later through its setter.
 */
package com.midanor.jadewrench.model.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceListBean {
    /**
     * The constructor does not set this, so it stays null until setLocalImagesPath runs.
     */
    private String localImagesPath;
    private String deviceName;
    @SerializedName("imagespath")
    private String imagesPath;

    /**
     * This is the only constructor, so every instance is created with a name and an images path.
     */
    public DeviceListBean(String deviceName, String imagesPath) {
        this.deviceName = deviceName;
        this.imagesPath = imagesPath;
    }

    public String getLocalImagesPath() {
        return localImagesPath;
    }

    public void setLocalImagesPath(String localImagesPath) {
        this.localImagesPath = localImagesPath;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }
}
