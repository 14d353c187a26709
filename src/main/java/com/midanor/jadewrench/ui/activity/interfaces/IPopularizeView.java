/*
 * Does not extend IView; receives PopularizeBean list items, a balance as a String, and SelectBean
 * type data, plus refresh-finished and end-of-data signals.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.PopularizeBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface IPopularizeView {
    void finishRefresh();
    void setNoMoreData();
    void showListData(List<PopularizeBean.ListBean> beanList);
    void showBalanceData(String balance);
    void saveTypeData(List<SelectBean> beanList);
}
