/*
 * Extends IView to set ReleaseBean page data, show an update dialog for an int build number, and
 * show a real-name dialog from a UserVerificationStatusBean.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ReleaseBean;
import com.midanor.jadewrench.model.bean.UserVerificationStatusBean;

import java.util.List;

public interface IReleaseView extends IView {
    void setPageData(List<ReleaseBean> beanList);
    void showUpdateDialog(int currBuild);
    void showRealNameDialog(UserVerificationStatusBean userVerificationStatusBean);
}
