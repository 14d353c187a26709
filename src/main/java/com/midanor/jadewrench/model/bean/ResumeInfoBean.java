/*
 * Holds one row of resume information as eight plain Strings with getters and setters, with no tie
 * to RespondBean, so every field, including the id and status, is text that reads null until set.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One row of the resume information list (ResumeInformationActivity).
 */
public class ResumeInfoBean {
    private String id;
    private String name;
    private String category;
    private String area;
    /**
     * num is text, so numeric checks need parsing first; as text, "12" sorts before "9", but once
     * parsed, 12 is greater than 9.
     */
    private String num;
    private String equipment;
    private String createTime;
    /**
     * A String, so a check must compare text rather than an int.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
