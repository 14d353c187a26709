/*
 * Extends IView with no-argument callbacks to start a countdown and to finish the pager.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IRegisterView extends IView {
    void startCountDown();
    void finishPager();
}
