/*
 * Extends IView to show a message count as a long and to pass on an UpdateBean.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.UpdateBean;

public interface ISettingView extends IView{
    void showMessageCount(long messageCount);

    void  getVersionUpdate(UpdateBean updateBean);
}
