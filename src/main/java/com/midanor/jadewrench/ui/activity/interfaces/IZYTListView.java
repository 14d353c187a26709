/*
 * Paged list contract on IView: loadData takes one page of rows, and finishRefresh and
 * setNoMoreData are loading signals with no arguments.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ZYTListBean;

import java.util.List;

public interface IZYTListView extends IView{
    void loadData(List<ZYTListBean.DataBean.ListBean> data);

    void finishRefresh();

    void setNoMoreData();

}
