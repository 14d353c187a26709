/*
 * Loads an order's details and carries out the actions on it through MyOrderDetailModel: cancel,
 * confirm receipt, remind shipment and payment lookup. Each call passes a Model3.Callback with
 * success and failure branches. On success, cancel and confirm receipt show a toast and finish the
 * page, a reminder only shows a toast, and the payment lookup opens a pay dialog. Every action
 * except the detail load shows the model's failure message as a toast.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.MyOrderDetailModel;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.model.bean.MyOrderDetailBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.presenter.MyOrderDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IMyOrderDetailView;
import com.pts80.framework.utils.ToastUtils;

public class MyOrderDetailPresenterImpl extends BasePresenter<IMyOrderDetailView> implements MyOrderDetailPresenter {

    MyOrderDetailModel model;

    public MyOrderDetailPresenterImpl(Context context, IMyOrderDetailView view) {
        super(context, view);
        model = new MyOrderDetailModel(context);
    }

    @Override
    public void showPageView(String orderId) {
        model.getPageData(orderId, new Model3.Callback<MyOrderDetailBean.DataBean>() {
            @Override
            public void onSuccess(MyOrderDetailBean.DataBean dataBean) {
                // The detail bean from the model goes to the view unchanged.
                getmView().setPageData(dataBean);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {
        model.cancelOrder(orderId, new Model3.Callback<RespondBean>() {
            @Override
            public void onSuccess(RespondBean respondBean) {
                ToastUtils.show(getContext(),"取消成功");
                // After the confirmation toast, the view is asked to finish the page.
                getmView().finishPage();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(getContext(),msg);
            }
        });
    }

    @Override
    public void confirmReceiveGood(String orderId) {
        model.confirmReceiveGood(orderId, new Model3.Callback<RespondBean>() {
            @Override
            public void onSuccess(RespondBean respondBean) {
                ToastUtils.show(getContext(),"已确认收货");
                // Same pattern as cancel: a toast, then the page is finished.
                getmView().finishPage();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(getContext(),msg);
            }
        });
    }

    @Override
    public void remindShipment(String orderId) {
        model.remindShipment(orderId, new Model3.Callback<RespondBean>() {
            @Override
            public void onSuccess(RespondBean respondBean) {
                // Unlike cancel and confirm, a successful reminder leaves the page open.
                ToastUtils.show(getContext(),"提醒发货成功");
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(getContext(),msg);
            }
        });
    }

    @Override
    public void getPayId(MyOrderBean.DataBean.ListBean data, int payWay) {
        // The order item and payWay are passed to the model unchanged; the item it returns is what
        // the pay dialog is built from.
        model.getPayId(data, payWay, new Model3.Callback<MyOrderBean.DataBean.ListBean>() {
            @Override
            public void onSuccess(MyOrderBean.DataBean.ListBean dataBean) {
                getmView().showPayDialog(dataBean);
            }

            @Override
            public void onFailure(String msg) {
                // msg comes from the model and is shown as it is, here as for the other actions.
                ToastUtils.show(getContext(),msg);
            }
        });
    }
}
