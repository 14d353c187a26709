/*
 * Order list view: takes paged orders, ends refresh, marks the last page, reloads on demand, and
 * opens a payment dialog for one order.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.MyOrderBean;

import java.util.List;

/**
 * 我的-我的订单
 */
public interface IMyOrderView extends IView{

    void setListData(List<MyOrderBean.DataBean.ListBean> data);

    void finishRefresh();

    void setViewNoMoreData();

    void refreshData();

    /**
     * 显示弹框
     * @param data
     */
    void showPayDialog(MyOrderBean.DataBean.ListBean data);
}
