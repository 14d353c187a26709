/*
 * Single-call contract. Every value of the entry, ids and dates included, is a string, and nothing
 * is returned.
 */
package com.midanor.jadewrench.presenter;

public interface AddWorkExperienceTwoPresenter {
    /**
     * Saves one work experience entry of the resume commonId.
     */
    public void saveWorkExperience(String commonId, String projectName, String workExperience, String startTime,
                                   String endTime, String reference, String payTypeId, String workTypeId, String champion);
}
