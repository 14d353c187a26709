/*
 * Loads a paged list of engineering entries, plus filter menu, location and address data, through
 * EngineeringModel and passes each result to the view. The presenter keeps only the current page
 * number. showFirstPage resets it to 1, showNextPage increments it before requesting, and
 * onListDataFail replaces it with the page the model reports. No filters are stored here, so each
 * list call passes them again.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.midanor.jadewrench.model.EngineeringModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.presenter.EngineeringPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IEngineeringView;

import java.util.ArrayList;
import java.util.List;

public class EngineeringPresenterImpl extends BasePresenter<IEngineeringView> implements EngineeringModel.Callback,EngineeringPresenter{
    private EngineeringModel model;
    /**
     * Page most recently requested; starts at 1 and is advanced before each next-page request, not
     * after it succeeds.
     */
    private int mCurrentPage = 1;
    public EngineeringPresenterImpl(Context context, IEngineeringView iEngineeringView) {
        super(context, iEngineeringView);
        model = new EngineeringModel(context,this);
    }

    @Override
    public void showFirstPage(List<String> selectLabelList, String searchKey,LatLng location,String distanceLimit,String mapLat,String mapLng) {
        mCurrentPage = 1;
        model.getListData(mCurrentPage,selectLabelList,searchKey,location,distanceLimit,mapLat,mapLng);
    }

    @Override
    public void getMenuData() {
        model.getMenuData();
    }

    @Override
    public void showNextPage(ArrayList<String> selectLabelList,String searchKey,LatLng location,String distanceLimit,String mapLat,String mapLng) {
        // Example: after showFirstPage the counter is 1, so the first showNextPage asks for page
        // 2. If that request fails, onListDataFail sets the counter to the value the model passes
        // back.
        mCurrentPage = mCurrentPage + 1;
        model.getListData(mCurrentPage,selectLabelList,searchKey,location,distanceLimit,mapLat,mapLng);
    }

    @Override
    public void getLocation() {
        model.getLocationData();
    }

    @Override
    public void showAddressDialog() {
        model.getAddressData();
    }

    @Override
    public void onListData(List<EngineeringListBean.DataBean.ListBean> listBeen) {
        mView.setListData(listBeen);
    }

    @Override
    public void onMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> workTypeListBeanArrayList) {
        mView.setMenuData(workTypeListBeanArrayList);
    }

    @Override
    public void onListDataFail(int seversCurrentPage) {
        // Replaces the counter with the page number the model supplies, so the next showNextPage
        // counts on from that value and not from the failed page. It also ends the view's refresh.
        mCurrentPage = seversCurrentPage;
        mView.finishRefresh();
    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onLocationData(LatLng location) {
        mView.setLocationData(location);
    }

    @Override
    public void onAddressData(List<AddressBean> addressBean) {
        mView.setAddressData(addressBean);
    }
}
