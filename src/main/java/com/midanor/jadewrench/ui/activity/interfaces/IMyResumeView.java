/*
 * Does not extend IView; receives resume list items and SelectBean pop-up options, and is told
 * whether publishing succeeded or failed and when deletion succeeds.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.MyResumeBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface IMyResumeView {

    void showListData(List<MyResumeBean.DataBean.ListBean> listBeans);

    void showPublicSuccess();

    void showPublicFailed();

    void showPopData(List<SelectBean> beanList);

    void showDeleteSuccess();
}
