/*
 * Drives a filterable, paged device list and loads the location, address list and category menu
 * that feed its filters. Requests go to DeviceModel, which receives this presenter as its
 * DeviceModel.Callback plus the refresh layout. Results come back through the callback methods and
 * are forwarded to the view. mCurrentPage is the only state kept here. The filters themselves are
 * not stored.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.graphics.Point;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.DeviceModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.presenter.DevicePresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IProjectDeviceView;

import java.util.ArrayList;
import java.util.List;

public class DevicePresenterImpl extends BasePresenter<IProjectDeviceView> implements DevicePresenter, DeviceModel.Callback {
    private final DeviceModel mModel;
    /**
     * Page number sent with the next list request; first-page loads reset it to 1.
     */
    private int mCurrentPage = 1;

    public DevicePresenterImpl(Context context, IProjectDeviceView iProjectDeviceView, TwinklingRefreshLayout refreshLayout) {
        super(context, iProjectDeviceView);
        mModel = new DeviceModel(context, this, refreshLayout);
    }

    @Override
    public void getFirstPage(List<String> newView, String order, Point currentLocation, String currentSort,
                             ArrayList<String> currentCategory, String currentProvince, String currentCity) {
        mCurrentPage = 1;
        // Filters are not stored here, so getNextPage must receive the same values as this call to
        // continue the same list.
        mModel.getFirstPage(mCurrentPage, newView, order, currentLocation, currentSort,
                currentCategory, currentProvince, currentCity);
    }

    @Override
    public void getNextPage(List<String> newView, String order, Point currentLocation, String currentSort,
                            ArrayList<String> currentCategory, String currentProvince, String currentCity) {
        // Incremented before the request: after page 1 this asks for page 2, using the same model
        // method as the first page.
        mCurrentPage += 1;
        mModel.getFirstPage(mCurrentPage, newView, order, currentLocation, currentSort,
                currentCategory, currentProvince, currentCity);
    }

    @Override
    public void setupMenu() {
        mModel.setupMenu();
    }

    @Override
    public void getLocation() {
        mModel.getLocation();
    }

    @Override
    public void showAddressDialog() {
        // Only asks the model for address data. The view receives it later through onAddressData.
        mModel.getAddressData();
    }

    @Override
    public void hasNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onListData(List<ProjectDeviceListBean.DataBean.ListBean> listData) {
        mView.setListData(listData);
    }

    @Override
    public void onListDataFail(int currentPage) {
        // The model reports which page to fall back to, so the next getNextPage adds one to that
        // value.
        mCurrentPage = currentPage;
    }

    @Override
    public void onLocation(int p, int c) {
        mView.onLocation(p, c);
    }

    @Override
    public void onAddressData(List<AddressBean> address) {
        mView.setAddressData(address);
    }

    @Override
    public void onMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> list) {
        getmView().setMenuData(list);
    }

}
