/*
 * Callbacks for a member upgrade, extending IView: the page data, one callback for each payment
 * path (aliPay with an order id, wxPay with a WxPayBean entry, balancePay with no arguments), and
 * finishing the page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.MerberUpgradeBean;
import com.midanor.jadewrench.model.bean.WxPayBean;

public interface IMemberUparadeView extends IView{

    void showPageData(MerberUpgradeBean.DataBean data);

    void aliPay(String orderId);

    void wxPay(WxPayBean.DataBean dataBean);

    void balancePay();

    void finishPage();
}
