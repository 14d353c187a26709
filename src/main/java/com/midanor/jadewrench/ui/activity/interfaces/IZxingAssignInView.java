/*
 * Contract for the two outcomes of an assign-in, each carrying a String content for the screen to
 * show.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

public interface IZxingAssignInView {

    void showAssginSuccess(String content);

    void showAssginFailed(String content);
}
