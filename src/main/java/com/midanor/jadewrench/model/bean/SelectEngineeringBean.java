/*
 * Reads data as a list of Project entries, each an id and a project name. The setters let a page
 * build or replace entries. A missing data field leaves getData returning null, so check it before
 * iterating.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class SelectEngineeringBean extends RespondBean {
    private List<Project> data;

    public List<Project> getData() {
        return data;
    }

    public void setData(List<Project> data) {
        this.data = data;
    }

    public static class Project {
        private String id;
        private String projectName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
