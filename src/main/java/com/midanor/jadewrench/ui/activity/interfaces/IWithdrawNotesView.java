/*
 * Paged list contract like the violation one, but it does not extend IView: one page of balance
 * rows plus two loading signals.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.BalanceDetailBean;

import java.util.List;

public interface IWithdrawNotesView {

    void showListData(List<BalanceDetailBean.DataBean.ListBean> data);

    void finishRefresh();

    void setNoMoreData();
}
