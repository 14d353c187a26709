/*
 * Pages through a list of CreatCircleBean entries for a volId, twenty per request. showFirstPage
 * resets pageNum to 1 and showNextPage increments it. Ta4CircleModel answers through the callbacks
 * here: one ends the view's refresh and passes on the list, one flags the end of data, and one
 * restores the page number after a failure.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.Ta4CircleModel;
import com.midanor.jadewrench.model.bean.CreatCircleBean;
import com.midanor.jadewrench.presenter.MyPostPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ITa4CircleView;

import java.util.List;

public class Ta4CirclePresenterImpl extends BasePresenter<ITa4CircleView>
        implements MyPostPresenter, Ta4CircleModel.Callback {

    private Ta4CircleModel model;
    private int pageNum = 1;
    /**
     * Passed to the model as a string on every request.
     */
    private String pageSize = "20";

    public Ta4CirclePresenterImpl(Context context, ITa4CircleView iTabHomeView) {
        super(context, iTabHomeView);
        model = new Ta4CircleModel(context, this);
    }

    @Override
    public void showFirstPage(String volId) {
        pageNum = 1;
        model.getListData(pageNum, pageSize, volId);
    }

    @Override
    public void showNextPage(String volId) {
        pageNum++;
        model.getListData(pageNum, pageSize, volId);
    }

    @Override
    public void OnListData(List<CreatCircleBean.DataBean.ListBean> listBeans) {
        mView.finishRefresh();
        mView.setListData(listBeans);
    }

    @Override
    public void onNoMoreData() {
        mView.onNoMoreData();
    }

    @Override
    public void onListDataFail(int pageNum) {
        mView.finishRefresh();
        this.pageNum = pageNum;
    }
}
