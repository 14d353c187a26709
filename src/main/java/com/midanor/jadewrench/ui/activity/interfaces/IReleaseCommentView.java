/*
 * Does not extend IView; reports release failure with a message, or release success.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

public interface IReleaseCommentView {
    void showReleaseFailed(String message);
    void showReleaseSuccess();
}
