/*
 * Manages a paged list of shipping addresses with delete and set-default actions, through
 * ShippingAddressModel and the IShippingAddressView. mCurrentPage counts pages: showFirstPage
 * resets it to 1, showNextPage advances it before requesting, and a failed load steps it back by
 * one. Setting a default reloads the list, and deleting shows a toast and then refreshes the data.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ShippingAddressModel;
import com.midanor.jadewrench.model.bean.ShippingAddressBean;
import com.midanor.jadewrench.presenter.ShippingAddressPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IShippingAddressView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class ShippingAddressPresenterImpl extends BasePresenter<IShippingAddressView>
        implements ShippingAddressPresenter, ShippingAddressModel.Callback {

    private int mCurrentPage = 1;
    private ShippingAddressModel model;

    public ShippingAddressPresenterImpl(Context context, IShippingAddressView iView) {
        super(context, iView);
        model = new ShippingAddressModel(context, this);
    }

    @Override
    public void showFirstPage() {
        mCurrentPage = 1;
        model.getListData(mCurrentPage);
    }

    @Override
    public void showNextPage() {
        mCurrentPage++;
        model.getListData(mCurrentPage);
    }

    @Override
    public void removeAddress(String addressId) {
        model.removeAddress(addressId);
    }

    @Override
    public void setAddressDefault(String addressId) {
        model.setAddressDefault(addressId);
    }

    @Override
    public void onListData(List<ShippingAddressBean.DataBean.ResultListBean> list) {
        mView.finishRefresh();
        mView.setListData(list);
    }

    @Override
    public void onAddressDefaultSuccess() {
        mView.refreshList();
    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onListDataFail(int currentPage) {
        // Steps back by one rather than taking the given page: if page 3 fails the counter returns
        // to 2, so the next showNextPage asks for page 3 again.
        mCurrentPage--;
    }

    @Override
    public void onListDataError() {
        // An error ends the refresh and also marks the list as having no more data.
        mView.finishRefresh();
        mView.setNoMoreData();
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtils.show(getContext(), "删除成功");
        mView.refreshData();
    }
}
