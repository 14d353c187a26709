package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

/**
 * @describe：极光推送跳转的页面
 */

public interface IJPushMessageView extends IView {
}
