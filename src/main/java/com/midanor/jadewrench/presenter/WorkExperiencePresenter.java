/*
 * Three void calls, each taking one string: cv ids, a code, or a cv id.
 */
package com.midanor.jadewrench.presenter;

public interface WorkExperiencePresenter {
    public void getWorkExperienceData(String cvIds);

    public void saveExperience(String code);

    public void deleteWorkExperience(String cvId);

}
