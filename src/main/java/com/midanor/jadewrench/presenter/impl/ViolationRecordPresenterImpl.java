/*
 * Pages through violation records. The view asks for the first or the next page, and
 * ViolationRecordModel fetches it. The model reports back through the Callback methods, which end
 * the refresh and pass the list on, flag the end of the list, or reset the page counter.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ViolationRecordModel;
import com.midanor.jadewrench.model.bean.ViolationRecordBean;
import com.midanor.jadewrench.presenter.ViolationRecordPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IViolationRecordView;

import java.util.List;

public class ViolationRecordPresenterImpl extends BasePresenter<IViolationRecordView> implements ViolationRecordPresenter,ViolationRecordModel.Callback{
    ViolationRecordModel model;
    public ViolationRecordPresenterImpl(Context context, IViolationRecordView view) {
        super(context, view);
        model=new ViolationRecordModel(context,this);
    }

    /**
     * One-based page counter. showNextPage increments it before the request, so after page 1 the
     * next call asks for page 2.
     */
    private int mCurrentPage=1;
    @Override
    public void showFirstPage() {
        mCurrentPage=1;
        model.getListData(1);
    }

    @Override
    public void showNextPage() {
        model.getListData(++mCurrentPage);
    }

    @Override
    public void onNoMoreData() {
        getmView().setNoMoreData();
    }
    @Override
    public void onListDataFail(int page){
        // The counter takes the page number the model reports on failure, and that number decides
        // what the next showNextPage requests.
        mCurrentPage=page;
        getmView().finishRefresh();
    }
    @Override
    public void onListData(List<ViolationRecordBean.DataBean.ListBean> listBeans) {
        getmView().finishRefresh();
        getmView().setPageData(listBeans);
    }
}
