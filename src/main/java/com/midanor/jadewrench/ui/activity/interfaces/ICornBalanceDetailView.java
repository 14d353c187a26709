/*
 * Callbacks for the corn balance detail list, with the same shape as the balance-detail contract:
 * pages of rows, the end of a refresh, a no-more-data marker, and the filter popup options.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.CornBalanceDetailListBeans;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface ICornBalanceDetailView {

    //设置刷新数据
    void showListData(List<CornBalanceDetailListBeans.DataBean.ListBean> data);

    //完成刷新数据
    void finishRefresh();


    //设置无更多数据提示
    void setNoMoreData();

    //设置筛选弹窗数据
    void showPopData(List<SelectBean> data);

}
