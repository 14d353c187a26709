/*
 * Loads one violation record's details by id through ViolationRecordDetailModel and passes the
 * returned data bean to the view, dropping it when the view is already gone.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ViolationRecordDetailModel;
import com.midanor.jadewrench.model.bean.ViolationRecordDetailBean;
import com.midanor.jadewrench.ui.activity.interfaces.IViolationRecordDetailView;
import com.midanor.jadewrench.utils.network.Model2;

public class ViolationRecordDetailPresenterImpl extends BasePresenter2<IViolationRecordDetailView> {

    private ViolationRecordDetailModel mModel;

    public ViolationRecordDetailPresenterImpl(Context context,
                                              IViolationRecordDetailView view) {
        super(context, view);
        mModel = new ViolationRecordDetailModel(context);
    }

    /**
     * The id is handed to the model unchanged. The anonymous callback checks getView() before
     * delivering, because the response may arrive after the screen has closed.
     */
    public void getPageData(String id) {
        mModel.getPageData(id, new Model2.Callback<ViolationRecordDetailBean.DataBean>() {
            @Override
            public void onCallback(ViolationRecordDetailBean.DataBean bean) {
                if (getView() != null) {
                    getView().showPageData(bean);
                }
            }
        });
    }
}
