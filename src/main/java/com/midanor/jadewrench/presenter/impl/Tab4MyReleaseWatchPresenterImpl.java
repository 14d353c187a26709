/*
 * Fetches the user's release-watch list: getListData asks Tab4MyReleaseWatchModel for it, and the
 * model hands the result back through showListData, which passes it unchanged to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.Tab4MyReleaseWatchModel;
import com.midanor.jadewrench.model.bean.Tab4MyReleaseWatchBean;
import com.midanor.jadewrench.presenter.Tab4MyReleaseWatchPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ITab4MyReleaseWatchView;

import java.util.List;

public class Tab4MyReleaseWatchPresenterImpl extends BasePresenter<ITab4MyReleaseWatchView> implements Tab4MyReleaseWatchPresenter, Tab4MyReleaseWatchModel.Callback {

    /**
     * Built with this presenter as its callback, so the list arrives in showListData.
     */
    private final Tab4MyReleaseWatchModel model;

    public Tab4MyReleaseWatchPresenterImpl(Context context, ITab4MyReleaseWatchView iTab4MyReleaseWatchView) {
        super(context, iTab4MyReleaseWatchView);
        model = new Tab4MyReleaseWatchModel(context, this);
    }

    @Override
    public void getListData() {
        model.getListData();
    }

    @Override
    public void showListData(List<Tab4MyReleaseWatchBean> list) {
        mView.showListData(list);
    }
}
