/*
 * Extends IView with one callback that shows page data given as a String.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IProtocolView extends IView {
    void showPageData(String data);
}
