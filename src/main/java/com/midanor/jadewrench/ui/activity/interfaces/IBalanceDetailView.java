/*
 * Callbacks for a balance-detail list: pages of rows, the end of a refresh, a marker that no more
 * data exists, and the option entries for the filter popup.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface IBalanceDetailView {

    //设置刷新数据
    void showListData(List<BalanceDetailBean.DataBean.ListBean> listData);

    //完成刷新数据
    void finishRefresh();


    //设置无更多数据提示
    void setNoMoreData();

    //设置筛选弹窗数据
    void showPopData(List<SelectBean> data);

}
