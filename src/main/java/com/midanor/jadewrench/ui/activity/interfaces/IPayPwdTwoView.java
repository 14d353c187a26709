/*
 * Extends IView with one no-argument callback that finishes the page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IPayPwdTwoView extends IView {
    void finishPage();
}
