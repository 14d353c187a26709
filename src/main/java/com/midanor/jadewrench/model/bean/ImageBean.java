/*
 * Wraps one list of path strings with a getter and setter; it stays null until set.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Answer of an image upload: the stored paths.
 */
public class ImageBean extends RespondBean {
    private List<String> image;

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
