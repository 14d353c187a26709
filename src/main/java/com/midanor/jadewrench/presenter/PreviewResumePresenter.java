/*
 * Two void calls; only the resume detail call takes an id string.
 */
package com.midanor.jadewrench.presenter;

public interface PreviewResumePresenter {
    public void getResumentDetail(String cvId);
    public void getWorkExperienceData();
}
