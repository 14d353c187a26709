/*
 * Callbacks for a refreshable application-info list, which also receive project options and the
 * results of collect and delete actions; it does not extend IView.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.ApplyInfoBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface IApplyInfoView {

    //设置刷新数据
    void setListData(List<ApplyInfoBean.DataBean.ListBean> data);

    //完成刷新数据
    void finishRefresh();

    //设置项目列表
    public void showProjectListData(List<SelectBean> projectList);

    /**
     * Reports that a collect request succeeded, without any data.
     */
    void showCollectionSuccess();

    void showDeleteSuccess();
}
