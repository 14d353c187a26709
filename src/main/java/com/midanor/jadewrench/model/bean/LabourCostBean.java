/*
 * Holds two strings, projectTime and topic, with plain getters and setters and no other logic.
 */
package com.midanor.jadewrench.model.bean;

public class LabourCostBean {
    private String projectTime;
    private String topic;

    public String getProjectTime() {
        return projectTime;
    }

    public void setProjectTime(String projectTime) {
        this.projectTime = projectTime;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
