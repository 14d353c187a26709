/*
 * Holds one past-project record shown in a resume, filled either by its six-argument constructor
 * or by Gson from JSON. Three fields accept a lower-case key as an alternate on read, and
 * localImagesPath is set only through its setter.
 */
package com.midanor.jadewrench.model.bean;

import com.google.gson.annotations.SerializedName;

public class PerformanceListBean {
    private String projectName;
    /**
     * Reads "beginTime" or "begintime" and writes "beginTime"; endTime and imagesPath follow the
     * same pattern.
     */
    @SerializedName(alternate = "begintime", value = "beginTime")
    private String beginTime;
    @SerializedName(alternate = "endtime", value = "endTime")
    private String endTime;
    private String kindWork;
    @SerializedName(alternate = "imagespath", value = "imagesPath")
    private String imagesPath;
    /**
     * Left null by the constructor and carries no annotation, so when set, Gson uses its field
     * name as the key.
     */
    private String localImagesPath;
    private String detail;

    /**
     * Sets six fields in argument order; localImagesPath stays null until setLocalImagesPath is
     * called.
     */
    public PerformanceListBean(String projectName, String beginTime, String endTime, String kindWork, String imagesPath, String detail) {
        this.projectName = projectName;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.kindWork = kindWork;
        this.imagesPath = imagesPath;
        this.detail = detail;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getKindWork() {
        return kindWork;
    }

    public void setKindWork(String kindWork) {
        this.kindWork = kindWork;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    /**
     * Replaces the remote path only; localImagesPath is kept separately and is not changed here.
     */
    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    public String getLocalImagesPath() {
        return localImagesPath;
    }

    public void setLocalImagesPath(String localImagesPath) {
        this.localImagesPath = localImagesPath;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
