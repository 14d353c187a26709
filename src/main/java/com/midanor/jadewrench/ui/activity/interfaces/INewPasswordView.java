/*
 * Extends IView with one no-argument callback, finishMotify, that carries no data.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface INewPasswordView  extends IView {
    void finishMotify();
}
