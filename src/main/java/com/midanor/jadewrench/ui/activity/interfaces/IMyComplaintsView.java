/*
 * View contract extending IView that takes complaint list items and is told when data runs out,
 * when to refresh, and when refreshing ends.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.MyComplaintsBean;

import java.util.List;

public interface IMyComplaintsView extends IView {
    void setListData(List<MyComplaintsBean.DataBean.ListBean> beanList);
    void setNoMoreData();
    void refreshData();
    void finishRefresh();
}
