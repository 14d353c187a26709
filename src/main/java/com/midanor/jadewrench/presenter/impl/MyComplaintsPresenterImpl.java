/*
 * Pages through the user's complaints and deletes them through MyComplaintsModel, with the
 * presenter registered as the model's Callback. showFirstPage and showNextPage set the page number
 * before each request. The model answers through onListData, onNoMoreData, onListDataFail or
 * onDeleteSuccess, and a successful delete asks the view to refresh its data.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.MyComplaintsModel;
import com.midanor.jadewrench.model.bean.MyComplaintsBean;
import com.midanor.jadewrench.presenter.MyComplaintsPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IMyComplaintsView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class MyComplaintsPresenterImpl extends BasePresenter<IMyComplaintsView> implements MyComplaintsPresenter, MyComplaintsModel.Callback {

    private MyComplaintsModel model;
    private int mCurrentPage;


    public MyComplaintsPresenterImpl(Context context, IMyComplaintsView view) {
        super(context, view);
        model = new MyComplaintsModel(context, this);
    }

    @Override
    public void showFirstPage() {
        mCurrentPage = 1;
        model.getListData(mCurrentPage);
    }

    @Override
    public void showNextPage() {
        // Raised before the request, so a call after showFirstPage asks for page 2.
        mCurrentPage++;
        model.getListData(mCurrentPage);
    }

    @Override
    public void deleteComplaint(String complaintId) {
        // A null or empty id only shows a "complaint does not exist" toast; no request is sent.
        if (TextUtils.isEmpty(complaintId)) {
            ToastUtils.show(getContext(), "投诉不存在");
            return;
        }
        model.deleteComplaint(complaintId);
    }

    @Override
    public void onListData(List<MyComplaintsBean.DataBean.ListBean> list) {
        mView.finishRefresh();
        mView.setListData(list);
    }

    @Override
    public void onNoMoreData() {
        getmView().setNoMoreData();
    }

    @Override
    public void onListDataFail(int page) {
        getmView().finishRefresh();
        // The model supplies the page to fall back to, and the next showNextPage continues from
        // that value.
        mCurrentPage = page;
    }

    @Override
    public void onDeleteSuccess() {
        getmView().refreshData();
    }
}
