/*
 * Four void calls; collect and its reverse take the same type, user id and cv id arguments.
 */
package com.midanor.jadewrench.presenter;

public interface ResumeDetailPresenter {
    public void getResume(String code);

    public void sendWorkApply(String code, int coverId);

    public void CollectResument(String type, String userId, String cvId);

    public void QuitCollectResument(String type,String userId,String cvId);
}
