/*
 * Contract with first-page and next-page calls that take no arguments, plus one send call.
 */
package com.midanor.jadewrench.presenter;

public interface ChooseResumePresenter {

    public void showFirstPage();

    public void showNextPage();

    /**
     * Applies to the job jobId with the resume resumeId.
     */
    public void sendResume(String resumeId, String jobId);
}
