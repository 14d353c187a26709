/*
 * Does not extend IView; shows resume info and a call-phone dialog for a phone string, and reports
 * collect and quit-collect outcomes.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.ResumeDetailBean;

public interface IResumeDetailView {
    void showResumeInfo(ResumeDetailBean.DataBean dataBean);

    void showCallPhoneDialog(String phone);

    void showQuitCollectSuccess();

    void showQuitCollectFailed();

    void showCollectSuccess();

    void showCollectFailed();
}
