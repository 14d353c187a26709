/*
 * Mutable row of five strings for one work invitation, each read and most set by field; inviter
 * has no setter, so it stays null unless filled from outside the class.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One work invitation row (WorkInviteModel).
 */
public class WorkInviteBean {
    private String state;
    private String infoTilte;
    private String inviter;
    private String phoneNum;
    /**
     * time is kept as text; no parsing or formatting happens here, so sorting rows by time is up
     * to the caller.
     */
    private String time;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getInfoTilte() {
        return infoTilte;
    }

    public void setInfoTilte(String infoTilte) {
        this.infoTilte = infoTilte;
    }

    public String getInviter() {
        return inviter;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
