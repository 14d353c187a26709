/*
 * Holds three plain strings for one entry, with no tie to RespondBean, and each reads null until
 * its setter runs.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One entry of the old release tab: image uri and two lines of tips.
 */
public class ReleaseBean {
    private String img;
    private String tips1;
    private String tips2;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTips1() {
        return tips1;
    }

    public void setTips1(String tips1) {
        this.tips1 = tips1;
    }

    public String getTips2() {
        return tips2;
    }

    public void setTips2(String tips2) {
        this.tips2 = tips2;
    }
}
