/*
 * Requests the work invitation list from WorkInviteModel when the view calls getListData, and
 * passes the list the model returns to the view unchanged.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.WorkInviteModel;
import com.midanor.jadewrench.model.bean.WorkInviteBean;
import com.midanor.jadewrench.presenter.WorkInvitePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IWorkInviteView;

import java.util.List;

public class WorkInvitePresenterImpl extends BasePresenter<IWorkInviteView> implements WorkInvitePresenter, WorkInviteModel.Callback {

    private final WorkInviteModel model;

    public WorkInvitePresenterImpl(Context context, IWorkInviteView view) {
        super(context, view);
        // The model receives this presenter as its callback, so its results come back through
        // showListData.
        this.model = new WorkInviteModel(context, this);
    }


    @Override
    public void getListData() {
        model.getListData();
    }

    @Override
    public void showListData(List<WorkInviteBean> data) {
        mView.showListData(data);
    }

}
