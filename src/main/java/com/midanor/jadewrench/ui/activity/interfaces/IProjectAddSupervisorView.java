/*
 * Extends IView to take a list of AddSupervisorBean.DataBean items and be told when refreshing
 * ends.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.AddSupervisorBean;

import java.util.List;

public interface IProjectAddSupervisorView extends IView {
    void setListData(List<AddSupervisorBean.DataBean> beanList);

    void finishRefresh();
}
