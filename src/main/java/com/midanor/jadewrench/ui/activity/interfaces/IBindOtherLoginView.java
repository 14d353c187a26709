/*
 * Contract for binding another login method, extending IView, with one callback that moves to the
 * main page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IBindOtherLoginView extends IView {

    //跳转到首页界面
    void toMainPage();

}
