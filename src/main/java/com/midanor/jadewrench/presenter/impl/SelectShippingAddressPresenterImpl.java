/*
 * Fetches the user's shipping addresses for a selection screen: getListData asks
 * SelectShippingAddressModel for the list, and the model returns it through showListData, which
 * hands it straight to the ISelectShippingAddressView. No paging or other state is kept here.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.SelectShippingAddressModel;
import com.midanor.jadewrench.model.bean.ShippingAddressBean;
import com.midanor.jadewrench.presenter.SelectShippingAddressPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ISelectShippingAddressView;

import java.util.List;

public class SelectShippingAddressPresenterImpl extends BasePresenter<ISelectShippingAddressView>
        implements SelectShippingAddressPresenter, SelectShippingAddressModel.Callback {

    private final SelectShippingAddressModel model;

    public SelectShippingAddressPresenterImpl(Context context, ISelectShippingAddressView iView) {
        super(context, iView);
        model = new SelectShippingAddressModel(context, this);
    }

    @Override
    public void getListData() {
        // Sends one request with no page argument; the result arrives in showListData.
        model.getListData();
    }

    @Override
    public void showListData(List<ShippingAddressBean.DataBean.ResultListBean> list) {
        mView.showListData(list);
    }

}
