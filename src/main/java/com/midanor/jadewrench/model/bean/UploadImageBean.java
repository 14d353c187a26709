/*
 * One mutable String path. setImage replaces it in place, so every holder of this instance sees
 * the new value.
 */
package com.midanor.jadewrench.model.bean;

/**
 * A picture chosen for upload: its local path, or the stored path once uploaded.
 */
public class UploadImageBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
