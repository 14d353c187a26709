/*
 * Extends IView to take a list of ProjectListBean list items and be told when refreshing ends.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ProjectListBean;

import java.util.List;

public interface IProjectListView extends IView{
    void setListData(List<ProjectListBean.DataBean.ListBean> lists);

    void finishRefresh();
}
