/*
 * Fetches upload and download labour-cost records for a customer and date from a
 * LabourCostRecordModel, each through its own Model2.Callback. Both callbacks read the view from
 * BasePresenter2 when the result arrives and treat a null DataBean as a failed load. The model is
 * created without a reference to this presenter, so results reach the view only through these
 * anonymous callbacks.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.LabourCostRecordModel;
import com.midanor.jadewrench.model.bean.LabourCostRecordBean;
import com.midanor.jadewrench.presenter.LabourCostRecordPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ILabourCostRecordView;
import com.midanor.jadewrench.utils.network.Model2;

public class LabourCostRecordPresenterImpl extends BasePresenter2<ILabourCostRecordView> implements LabourCostRecordPresenter {

    private final LabourCostRecordModel model;

    public LabourCostRecordPresenterImpl(Context context, ILabourCostRecordView view) {
        super(context, view);
        this.model = new LabourCostRecordModel(context);
    }


    @Override
    public void getUploadData(String custId, String date) {
        this.model.getUploadData(custId, date, new Model2.Callback<LabourCostRecordBean.DataBean>() {
            @Override
            public void onCallback(LabourCostRecordBean.DataBean dataBean) {
                // The view is fetched inside the callback, not before the request, and a null view
                // means the result is discarded.
                ILabourCostRecordView view = getView();
                if (view != null){
                    // A null result shows the upload failure state; any non-null DataBean is shown
                    // as data.
                    if (dataBean == null){
                        view.showUploadFail();
                    }else {
                        view.showUploadData(dataBean);
                    }
                }
            }
        });
    }

    @Override
    public void getDownloadData(String custId, String date) {
        this.model.getDownloadData(custId, date, new Model2.Callback<LabourCostRecordBean.DataBean>() {
            @Override
            public void onCallback(LabourCostRecordBean.DataBean dataBean) {
                // Same rule as the upload path, but with the download failure and data methods.
                ILabourCostRecordView view = getView();
                if (view != null){
                    if (dataBean == null){
                        view.showDownloadFail();
                    }else {
                        view.showDownloadData(dataBean);
                    }
                }
            }
        });
    }

}
