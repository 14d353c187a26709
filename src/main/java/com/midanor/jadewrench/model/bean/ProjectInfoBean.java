/*
 * Holds seven text fields for one project entry, all set together through the constructor and
 * changeable afterward through setters.
 */
package com.midanor.jadewrench.model.bean;

public class ProjectInfoBean {
    private String address;
    private String desc;
    private String num;
    private String score;
    private String status;
    private String time;
    private String title;

    /**
     * Arguments come in the order title, time, num, status, desc, address, score, which differs
     * from the field declaration order, so swapping two strings still compiles but fills the wrong
     * fields. There is no no-argument constructor, so every instance is built with all seven
     * values, any of which may be null.
     */
    public ProjectInfoBean(String title, String time, String num, String status, String desc, String address, String score) {
        this.title = title;
        this.time = time;
        this.num = num;
        this.status = status;
        this.desc = desc;
        this.address = address;
        this.score = score;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
