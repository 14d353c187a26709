/*
 * Extends IView to take CreatCircleBean list items and be told when data runs out or refreshing
 * ends.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.CreatCircleBean;

import java.util.List;

public interface ITa4CircleView extends IView {
    void setListData(List<CreatCircleBean.DataBean.ListBean> beanList);
    void onNoMoreData();
    void finishRefresh();
}
