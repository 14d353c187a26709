/*
 * Contract for password login, extending IView, with one callback that goes to the person center.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

/**
 * @describe：密码登录
 */

public interface ILoginPwdView extends IView {

    void toPersonCenter();
}
