/*
 * Paging uses two calls with identical arguments, and lat and lon travel as strings. The remaining
 * calls act on single items by id.
 */
package com.midanor.jadewrench.presenter;

/**
 * Contract for the list of resumes that applied to a project.
 */
public interface ApplyInfoPresenter {
    public void showFirstPage(String projectId, String lat, String lon);

    public void showNextPage(String projectId, String lat, String lon);

    public void getProjectList();

    public void collection(String targetId, String targetType);

    public void delete(String projectResumeId);
}
