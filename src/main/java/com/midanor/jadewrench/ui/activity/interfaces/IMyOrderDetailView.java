/*
 * View contract extending IView that shows order detail data, opens a pay dialog for an order list
 * item, and closes the page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.model.bean.MyOrderDetailBean;

public interface IMyOrderDetailView extends IView {
    void setPageData(MyOrderDetailBean.DataBean infoBean);

    void showPayDialog(MyOrderBean.DataBean.ListBean listBean);

    void finishPage();
}
