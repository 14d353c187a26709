/*
 * Extends IView with one no-argument request to show a tip dialog.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IZYTApplyView extends IView{

    void showTipDialog();
}
