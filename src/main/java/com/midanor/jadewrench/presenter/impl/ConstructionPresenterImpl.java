/*
 * Drives the engineering list screen: list, category menu, location and address requests go to
 * ConstructionModel, and the model's Callback answers are forwarded to IEngineeringView. The one
 * piece of state is mCurrentPage, which showFirstPage resets to 1, showNextPage increments before
 * requesting, and onListDataFail overwrites with the page number the model reports after a failed
 * load.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.midanor.jadewrench.model.ConstructionModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.presenter.EngineeringPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IEngineeringView;

import java.util.ArrayList;
import java.util.List;

public class ConstructionPresenterImpl extends BasePresenter<IEngineeringView> implements ConstructionModel.Callback, EngineeringPresenter {

    private ConstructionModel model;
    /**
     * 1-based page counter shared by the first-page and next-page requests.
     */
    private int mCurrentPage = 1;

    public ConstructionPresenterImpl(Context context, IEngineeringView view) {
        super(context, view);
        model = new ConstructionModel(context, this);
    }

    @Override
    public void onListData(List<EngineeringListBean.DataBean.ListBean> list) {
        getmView().setListData(list);
    }

    @Override
    public void onMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> menuData) {
        getmView().setMenuData(menuData);
    }

    /**
     * Lets the model roll the page back; if it passes 1 after page 2 fails, the next showNextPage
     * requests page 2 again.
     */
    @Override
    public void onListDataFail(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    @Override
    public void onNoMoreData() {
        getmView().setNoMoreData();
    }

    @Override
    public void onLocationData(LatLng latLng) {
        getmView().setLocationData(latLng);
    }

    @Override
    public void onListDataError() {
        getmView().finishRefresh();
    }

    @Override
    public void onAddressData(List<AddressBean> addressData) {
        getmView().setAddressData(addressData);
    }

    @Override
    public void showFirstPage(List<String> mChipsList, String keyword, LatLng currentLatLng, String num, String province, String city) {
        // A fresh search always starts from page 1, discarding the old count.
        mCurrentPage = 1;
        model.getListData(mCurrentPage, mChipsList, keyword, currentLatLng, num, province, city);
    }

    @Override
    public void getMenuData() {
        model.getMenuData();
    }

    @Override
    public void showNextPage(ArrayList<String> mChipsList, String keyword, LatLng currentLatLng, String mSelectSecond, String province, String city) {
        // The counter moves before the request, so the page requested is one past the last one,
        // e.g. 1 becomes 2.
        mCurrentPage++;
        model.getListData(mCurrentPage, mChipsList, keyword, currentLatLng, mSelectSecond, province, city);
    }

    @Override
    public void getLocation() {
        model.getLocationData();
    }

    @Override
    public void showAddressDialog() {
        model.getAddressData();
    }
}
