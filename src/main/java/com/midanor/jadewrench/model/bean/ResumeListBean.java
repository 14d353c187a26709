/*
 * Holds one resume entry as seven plain Strings with getters and setters, with no tie to
 * RespondBean. Codes such as resumeType, isDefault and status are text, so checks must compare
 * strings, for example "1".equals(isDefault) rather than an int test. With the literal on the
 * left, a null field simply fails the check instead of throwing.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One resume in the user's resume lists.
 */
public class ResumeListBean {
    private String id;
    private String resumeName;
    /**
     * 1 person, 2 work team, 3 construction team
     */
    private String resumeType;
    /**
     * Both kindWork and device are stored and returned unchanged as single Strings.
     */
    private String kindWork;
    private String device;
    /**
     * "1" for the default resume
     */
    private String isDefault;
    /**
     * "-1" when publishing was refused
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResumeName() {
        return resumeName;
    }

    public void setResumeName(String resumeName) {
        this.resumeName = resumeName;
    }

    public String getResumeType() {
        return resumeType;
    }

    public void setResumeType(String resumeType) {
        this.resumeType = resumeType;
    }

    public String getKindWork() {
        return kindWork;
    }

    public void setKindWork(String kindWork) {
        this.kindWork = kindWork;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
