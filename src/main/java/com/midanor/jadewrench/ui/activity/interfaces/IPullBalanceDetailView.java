/*
 * Does not extend IView; loads BalanceDetailBean list items and receives end-of-data and
 * refresh-finished signals.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.BalanceDetailBean;

import java.util.List;

public interface IPullBalanceDetailView {
    void loadPageData(List<BalanceDetailBean.DataBean.ListBean> beanList);
    void setNoMoreData();
    void finishRefresh();
}
