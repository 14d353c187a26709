/*
 * Fetches the progress records for one report id through ReportProgressModel and shows them on the
 * view. It passes an anonymous Model3.Callback on each call instead of implementing a model
 * callback interface.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.ReportProgressModel;
import com.midanor.jadewrench.model.bean.ReportProgressBean;
import com.midanor.jadewrench.ui.activity.interfaces.IReportProgressView;

import java.util.List;

public class ReportProgressPresenterImpl extends BasePresenter2<IReportProgressView> {
    private ReportProgressModel mModel;

    public ReportProgressPresenterImpl(Context context, IReportProgressView view) {
        super(context, view);
        mModel = new ReportProgressModel(context);
    }

    public void loadData(String id) {
        mModel.getPageData(id, new Model3.Callback<List<ReportProgressBean.DataBean>>() {
            @Override
            public void onSuccess(List<ReportProgressBean.DataBean> data) {
                // Results are dropped when getView returns null. onFailure does nothing, so a
                // failed load leaves the view unchanged.
                if (getView() != null) {
                    getView().showPageData(data);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
