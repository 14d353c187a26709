/*
 * Mutable record of one watcher entry (contact number, VIP flag, name, score and watch time), all
 * held as Strings with plain getters and setters.
 */
package com.midanor.jadewrench.model.bean;

public class Tab4MyReleaseWatchBean {
    private String contactNum;
    /**
     * This is a String, not a boolean, so callers must compare its text, and it is null when
     * unset.
     */
    private String isVip;
    private String name;
    /**
     * Score and watch time are text too, so ordering or arithmetic on them needs parsing first.
     */
    private String score;
    private String watchTime;

    public String getContactNum() {
        return contactNum;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }
}
