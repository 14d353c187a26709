/*
 * Asks TechnicalForumModel whether posting is allowed and passes the model's integer answer,
 * received in showPermission, unchanged to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.TechnicalForumModel;
import com.midanor.jadewrench.presenter.TechnicalForumPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ITechnicalForumView;

public class TechnicalForumPresenterImpl extends BasePresenter<ITechnicalForumView> implements TechnicalForumPresenter, TechnicalForumModel.Callback {
    TechnicalForumModel model;

    public TechnicalForumPresenterImpl(Context context, ITechnicalForumView iTechnicalForumView) {
        super(context, iTechnicalForumView);
        model = new TechnicalForumModel(context, this);
    }

    @Override
    public void CheckReleaseTipPermission() {
        model.CheckReleaseTipPermission();
    }

    @Override
    public void showPermission(int result) {
        mView.showPermission(result);
    }
}
