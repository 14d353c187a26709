/*
 * Validates the inputs for two order-confirmation requests, sends them through ConfirmOrderModel,
 * and hands the results to the IConfirmOrderView. Each request subscribes on the RxJava io
 * scheduler and observes on the Android main thread, so the view callbacks run on the UI thread.
 * Results arrive through a NetworkSubscriber callback that handles only success, and a null
 * payload is dropped without reaching the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.ConfirmOrderModel;
import com.midanor.jadewrench.model.bean.ConfirmOrderSubmitBean;
import com.midanor.jadewrench.model.bean.ShippingFareBean;
import com.midanor.jadewrench.presenter.ConfirmOrderPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IConfirmOrderView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmOrderPresenterImpl extends BasePresenter<IConfirmOrderView> implements ConfirmOrderPresenter {
    private final ConfirmOrderModel model;

    public ConfirmOrderPresenterImpl(Context context, IConfirmOrderView view) {
        super(context, view);
        model = new ConfirmOrderModel(context);
    }

    @Override
    public void submitOrder(ConfirmOrderModel.ParamBean paramBean) {
        // An empty or null receive-address id stops the submit with a toast before any network
        // call; paramBean itself must be non-null or this line throws.
        if (TextUtils.isEmpty(paramBean.getReceiveAddressId())) {
            ToastUtils.show(getContext(), "请选择收货地址");
            return;
        }
        model.submitOrder(paramBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<ConfirmOrderSubmitBean>() {
                    @Override
                    public void onSuccess(ConfirmOrderSubmitBean submitBean) {
                        // The response data is the order number string; when it is null the view
                        // gets no call, so the screen stays as it was.
                        String orderNumber = submitBean.getData();
                        if (orderNumber != null) {
                            getmView().submitSuccess(orderNumber);
                        }
                    }
                }));
    }

    /**
     * Both arguments are checked in order, address first, so a call missing both shows only the
     * address toast; the fare list is then requested with the same threading as submitOrder.
     */
    @Override
    public void getShippingTypeData(String addressId , String shopCartIdListStr) {
        //地址为空-提示选择地址
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.show(getContext(), "请先选择收货地址 ， 以便计算运费");
            return;
        }
        //goods信息为空-提示错误
        if (TextUtils.isEmpty(shopCartIdListStr)) {
            ToastUtils.show(getContext(), "商品信息为空错误");
            return;
        }
        //请求数据
        model.getShippingTypeData(addressId , shopCartIdListStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<ShippingFareBean>() {
                    @Override
                    public void onSuccess(ShippingFareBean bean) {
                        // A null list is ignored, while an empty list is still passed to
                        // showShippingData.
                        List<ShippingFareBean.DataBean> shippingFareList = bean.getData();
                        if (shippingFareList != null) {
                            getmView().showShippingData(shippingFareList);
                        }
                    }
                }));
    }
}
