/*
 * Holds the result of a version check: a version number, a forced-update flag stored as an int,
 * and a link. An object that is never set reports version 1, forceUpdate 1 and an empty link,
 * never null.
 */
package com.midanor.jadewrench.model.bean;

public class UpdateBean {
    /**
     * These initial values apply under both constructors. The two-argument form never touches
     * forceUpdate, so it stays 1 until setForceUpdate is called.
     */
    int versionNo = 1, forceUpdate = 1;
    String link = "";

    public UpdateBean() {
    }

    public UpdateBean(int versionNo, String link) {
        this.versionNo = versionNo;
        this.link = link;
    }

    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
