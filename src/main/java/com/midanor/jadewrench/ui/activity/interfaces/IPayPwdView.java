/*
 * Extends IView with no-argument callbacks to start a countdown and go to the next page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IPayPwdView extends IView {
    void startCountDown();
    void nextPage();
}
