/*
 * Presenter for a paged list of applications filtered by company, phone and sex, with collection
 * and delete actions and a project list for selection. It tracks the current page itself:
 * showFirstPage resets to 1, and showNextPage increments before asking ApplyInfoModel, which also
 * receives the refresh layout. The model calls back into this class, which forwards results to the
 * view and ends the refresh when list data arrives.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.ApplyInfoModel;
import com.midanor.jadewrench.model.bean.ApplyInfoBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ApplyInfoPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IApplyInfoView;

import java.util.List;

public class ApplyInfoPresenterImpl extends BasePresenter<IApplyInfoView> implements ApplyInfoPresenter, ApplyInfoModel.Callback {
    private ApplyInfoModel model;

    public ApplyInfoPresenterImpl(Context context, IApplyInfoView view, TwinklingRefreshLayout refresh_layout) {
        super(context, view);
        model=new ApplyInfoModel(context,this,refresh_layout);
    }
    /**
     * Page of the last list request. showNextPage relies on showFirstPage having set it, so the
     * sequence goes 1, then 2, then 3.
     */
    private int mCurrentPage;
    @Override
    public void showFirstPage(String companyId, String phone, String sex) {
        mCurrentPage=1;
        model.getListData(mCurrentPage,companyId,phone,sex);
    }

    @Override
    public void showNextPage(String companyId, String phone, String sex) {
        mCurrentPage++;
        model.getListData(mCurrentPage,companyId,phone,sex);
    }

    /**
     * The project list is requested as one page of up to 100 entries.
     */
    int pageSize=100;
    int pageNum=1;
    @Override
    public void getProjectList() {
        model.getProjectList(pageNum, pageSize);
    }

    @Override
    public void collection(String companyId, String collection) {
        model.collection(companyId,collection);
    }

    @Override
    public void delete(String oId) {
        model.delete(oId);
    }

    @Override
    public void onListData(List<ApplyInfoBean.DataBean.ListBean> listData) {
        mView.finishRefresh();
        mView.setListData(listData);
    }

    @Override
    public void showProjectListData(List<SelectBean> listData) {
        mView.showProjectListData(listData);
    }

    @Override
    public void showProjectFailedListData(int pageNumber) {
       // The model reports a failed page number, which replaces pageNum for the next
       // getProjectList call.
       this.pageNum=pageNumber;
    }

    @Override
    public void showCollectionSuccess() {
        mView.showCollectionSuccess();
    }

    @Override
    public void showDeleteSuccess() {
        mView.showDeleteSuccess();
    }
}
