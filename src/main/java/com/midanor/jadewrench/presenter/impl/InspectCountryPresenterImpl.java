/*
 * Serves a paged inspection-point list filtered by province, district, city, sport, device and
 * parts, plus a province list for a picker dialog. Requests go to an InspectCountryModel. Results,
 * empty pages, end of data and errors come back through its Callback and are mapped to view calls.
 * pageNum is shared by the first-page, next-page and failure paths.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.InspectCountryModel;
import com.midanor.jadewrench.model.bean.InspectCountryBean;
import com.midanor.jadewrench.model.bean.ProvinceForInspectBean;
import com.midanor.jadewrench.presenter.InspectCountryPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IInspectCountryView;

import java.util.List;

/**
 *
 * 巡检点数
 *
 */
public class InspectCountryPresenterImpl extends BasePresenter<IInspectCountryView> implements InspectCountryPresenter,InspectCountryModel.Callback {

    private InspectCountryModel model;
    private int pageNum = 1;

    public InspectCountryPresenterImpl(Context context, IInspectCountryView iInspectCountryView) {
        super(context, iInspectCountryView);
        model = new InspectCountryModel(context,this);
    }

    @Override
    public void showListDialog() {
        model.getProListData();
    }

    @Override
    public void showFirstPage(String province,String district,String city,String sport,String device,String parts) {
        // Starting over always asks for page 1 with the given filters.
        pageNum=1;
        model.getListData(pageNum,province,district,city,sport,device,parts);
    }

    @Override
    public void showNextPage(String province,String district,String city,String sport,String device,String parts) {
        // Moves to the next page before requesting; the same filters must be passed again because
        // none are stored here.
        pageNum=pageNum+1;
        model.getListData(pageNum,province,district,city,sport,device,parts);
    }

    @Override
    public void onInspectData(List<InspectCountryBean.DataBean.ListBean> list) {
        this.mView.setListData(list);
    }

    @Override
    public void onListDataFail(int i) {
        // Sets the counter to the page the model reports; unlike onListDataError, this does not
        // stop the refresh indicator.
        this.pageNum = i;
    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onListDataError() {
        mView.finishRefresh();
    }

    @Override
    public void onNOData() {
        // These are separate paths: onNOData shows the empty state and onError shows the
        // network-error state.
        mView.showNData();
    }

    @Override
    public void onError() {
        mView.showNetworkError();
    }

    @Override
    public void onProInspectData(List<ProvinceForInspectBean.DataBean> list) {
        this.mView.setProListData(list);
    }
}
