/*
 * Presents a paged order list and per-order actions. The constructor passes this object to
 * MyOrderModel, and the model answers through the Callback methods implemented here. mCurrentPage
 * is the only state: showFirstPage resets it to 1, showNextPage pre-increments it, and
 * onListDataFail sets it to the number the model hands back. Cancel, confirm-receipt,
 * shipment-reminder and payment-id requests go to the model. Their results appear as toasts, as a
 * list refresh on the view or as the view's pay dialog.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.MyOrderModel;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.presenter.MyOrderPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IMyOrderView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class MyOrderPresenterImpl extends BasePresenter<IMyOrderView> implements MyOrderPresenter, MyOrderModel.Callback {

    MyOrderModel model;
    /**
     * One-based number of the most recently requested page.
     */
    private int mCurrentPage = 1;

    public MyOrderPresenterImpl(Context context, IMyOrderView iMyOrderView) {
        super(context, iMyOrderView);
        model = new MyOrderModel(context, this);
    }

    @Override
    public void showFirstPage(int status) {
        mCurrentPage = 1;
        model.getListData(mCurrentPage,status);
    }

    @Override
    public void showNextPage(int status) {
        // Pre-increment sends the new number: after page 1 this requests page 2, and mCurrentPage
        // stays 2 unless onListDataFail later overwrites it.
        model.getListData(++mCurrentPage,status);
    }

    @Override
    public void cancelOrder(String orderInfoId) {
        model.cancelOrder(orderInfoId);
    }

    @Override
    public void confirmReceiveGood(String orderInfoId) {
        model.confirmReceiveGood(orderInfoId, new Model3.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.show(getContext(),"已确认收货");
                // Reload the list so the order's new state is shown.
                getmView().refreshData();
            }
            @Override
            public void onFailure(String errorMsg) {
                // Ends the view's pending refresh before the error toast.
                getmView().finishRefresh();
                ToastUtils.show(getContext(),errorMsg);
            }
        });
    }

    @Override
    public void remindShipment(String orderInfoId) {
        model.remindShipment(orderInfoId, new Model3.Callback<RespondBean>() {
            @Override
            public void onSuccess(RespondBean respondBean) {
                ToastUtils.show(getContext(), "提醒发货成功");
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.show(getContext(), errorMsg);
            }
        });
    }

    @Override
    public void getPayId(MyOrderBean.DataBean.ListBean contentBean, int payWay) {
        model.getPayId(contentBean,payWay, new Model3.Callback<MyOrderBean.DataBean.ListBean>() {
            @Override
            public void onSuccess(MyOrderBean.DataBean.ListBean listBean) {
                // The model hands back an order bean, which the view uses to open its payment
                // dialog.
                getmView().showPayDialog(listBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.show(getContext(), errorMsg);
            }
        });
    }

    @Override
    public void onListData(List<MyOrderBean.DataBean.ListBean> listData) {
        // The refresh is ended before the items are passed on; the view decides whether they
        // replace or extend the list.
        getmView().finishRefresh();
        getmView().setListData(listData);
    }

    @Override
    public void onNoMoreData() {
        getmView().setViewNoMoreData();
    }

    @Override
    public void onListDataFail(int currentPage) {
        // Takes the page number the model reports, so the next showNextPage increments from that
        // value rather than from the failed one.
        mCurrentPage = currentPage;
        getmView().finishRefresh();
    }

    @Override
    public void onCancelOrderSuccess() {
        ToastUtils.show(getContext(),"取消成功");
        // Reload the list after a successful cancellation.
        getmView().refreshData();
    }
}
