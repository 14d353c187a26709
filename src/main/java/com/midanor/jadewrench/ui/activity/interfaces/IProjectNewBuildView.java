/*
 * Extends IView to show an AddressListBean and to signal that a submit succeeded.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.AddressListBean;

public interface IProjectNewBuildView extends IView {
    void showAddress(AddressListBean addressListBean);
    void showSubmitSuccess();
}
