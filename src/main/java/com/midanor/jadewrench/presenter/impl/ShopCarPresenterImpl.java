/*
 * Drives the shopping-cart screen for an IShopCarView: it loads the cart contents, turns a
 * selection of cart entries into a settlement request, and removes selected entries. Cart loading
 * goes through a Model2 callback. Settlement and deletion subscribe to observables from
 * ShopCarModel that run on the IO scheduler and deliver results on the Android main thread. Each
 * result reaches the view only when getView() is non-null.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ShopCarModel;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.ShopCarBean;
import com.midanor.jadewrench.model.bean.ShopConfirmOrderBean;
import com.midanor.jadewrench.ui.activity.interfaces.IShopCarView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopCarPresenterImpl extends BasePresenter2<IShopCarView> {

    /**
     * Created once in the constructor from the same Context and used for every request below.
     */
    private ShopCarModel model;

    public ShopCarPresenterImpl(Context context, IShopCarView iShopCarView) {
        super(context, iShopCarView);
        model = new ShopCarModel(context);
    }

    /**
     * Hands the list of cart groups from the model straight to the view without transforming it.
     */
    public void getPageData() {
        model.getPageData(new Model2.Callback<List<ShopCarBean.DataBean>>() {
            @Override
            public void onCallback(List<ShopCarBean.DataBean> data) {
                if(getView() != null){
                    getView().showPageData(data);
                }
            }
        });
    }


    /**
     * Does nothing for a null or empty list, which also keeps the trailing-comma trim below from
     * running on an empty builder. On success the view moves to order confirmation with the
     * returned data.
     */
    public void settlement(List<ShopCarBean.DataBean.CartsBean> cartsBeans) {
        if (cartsBeans != null && cartsBeans.size() > 0) {
            StringBuilder carIds = new StringBuilder();
            for (ShopCarBean.DataBean.CartsBean bean : cartsBeans) {
                // Every id is followed by a comma, so ids 7 and 9 build "7,9,".
                carIds.append(bean.getCarId()).append(",");
            }
            // Dropping the last character turns "7,9," into "7,9". The full bean list is passed
            // along with the id string.
            model.settlement(carIds.substring(0, carIds.length() - 1), cartsBeans)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkSubscriber<ShopConfirmOrderBean>(getContext(), new NetworkSubscriber.Callback<ShopConfirmOrderBean>() {
                        @Override
                        public void onSuccess(ShopConfirmOrderBean data) {
                            if (getView() != null) {
                                getView().toConfirmOrderPage(data);
                            }
                        }
                    }));
        }
    }

    /**
     * Skips null or empty selections. On success the view reloads the cart and then clears its
     * selection, in that order. On failure the message is shown as a toast.
     */
    public void deleteGoods(List<ShopCarBean.DataBean.CartsBean> cartsBeans) {
        if (cartsBeans != null && cartsBeans.size() > 0) {
            List<String> carIds = new ArrayList<>();
            for (ShopCarBean.DataBean.CartsBean cartsBean : cartsBeans) {
                carIds.add(cartsBean.getCarId());
            }
            model.deleteGoods(CommonUtils.list2Str(carIds))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkSubscriber<RespondBean>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                        @Override
                        public void onSuccess(RespondBean data) {
                            if (getView() != null) {
                                getView().refreshData();
                                getView().clearSelectList();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.show(getContext(), msg);
                        }
                    }));
        }
    }

}
