package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Supervisor list of a project.
 */
public class AddSupervisorBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
