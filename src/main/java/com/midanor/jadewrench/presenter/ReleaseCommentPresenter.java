/*
 * Single void call; anonymity is passed as a string, not a boolean.
 */
package com.midanor.jadewrench.presenter;

public interface ReleaseCommentPresenter {
    public void ReleaseComment(String tipId, String userId, String anonymity, String content);
}
