/*
 * Drives a paged, filtered list of resumes: it asks ResumeInfoModel for menu, location, address
 * and list data and pushes each result to the IResumeInfoView. The only state is mCurrentPage,
 * which showFirstPage resets to 1 and showNextPage advances before each request. On failure the
 * model hands back the page number the presenter should keep. Each list outcome, whether success,
 * failure or error, ends the view's refresh.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.midanor.jadewrench.model.ResumeInfoModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.ResumeInfoBean;
import com.midanor.jadewrench.presenter.ResumeInfoPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IResumeInfoView;

import java.util.ArrayList;
import java.util.List;

public class ResumeInfoPresenterImpl extends BasePresenter<IResumeInfoView> implements ResumeInfoPresenter, ResumeInfoModel.Callback {
    private ResumeInfoModel model;
    /**
     * Page of the most recent list request, starting at 1.
     */
    private int mCurrentPage = 1;

    public ResumeInfoPresenterImpl(Context context, IResumeInfoView view) {
        super(context, view);
        model = new ResumeInfoModel(context, this);
    }

    @Override
    public void setupMenu() {
        model.getMenuData();
    }

    @Override
    public void showFirstPage(String workType, List<String> structures, LatLng location, String district, String salary, String distance) {
        mCurrentPage = 1;
        // Requests page 1 directly, matching the reset counter, so a new filter set starts over.
        model.getListData(1, workType, structures, location, district, salary, distance);
    }

    @Override
    public void showNextPage(String workType, ArrayList<String> structures, LatLng location, String district, String salary, String distance) {
        // Incremented before the call, so after page 2 has loaded the next call requests page 3.
        mCurrentPage++;
        model.getListData(mCurrentPage, workType, structures, location, district, salary, distance);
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
    public void onListData(List<ResumeInfoBean> list) {
        mView.finishRefresh();
        mView.setListData(list);
    }

    @Override
    public void onMenuData(List<CategoryBean> list) {
        mView.setMenuData(list);
    }

    @Override
    public void onListDataFail(int currentPage) {
        mView.finishRefresh();
        // Adopts the page the model reports; if a page-3 request fails and the model passes 2, the
        // next showNextPage asks for page 3 again.
        mCurrentPage = currentPage;
    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onLocationData(LatLng latLng) {
        mView.setLocationData(latLng);
    }

    @Override
    public void onListDataError() {
        mView.finishRefresh();
    }

    @Override
    public void onAddressData(List<AddressBean> list) {
        mView.setAddressData(list);
    }
}
