/*
 * Single-method contract that passes an int to the screen; nothing here defines what its values
 * mean.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

public interface ITechnicalForumView {
    void showPermission(int data);
}
