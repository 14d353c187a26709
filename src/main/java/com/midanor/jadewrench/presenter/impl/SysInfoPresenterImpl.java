/*
 * Requests page data for an ISysInfoView through SysInfoModel. The model is created once in the
 * constructor and answers through a Model2 callback typed to AskPricePurchaseBean.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.SysInfoModel;
import com.midanor.jadewrench.model.bean.AskPricePurchaseBean;
import com.midanor.jadewrench.ui.activity.interfaces.ISysInfoView;
import com.midanor.jadewrench.utils.network.Model2;

public class SysInfoPresenterImpl extends BasePresenter2<ISysInfoView> {

    private SysInfoModel model;

    public SysInfoPresenterImpl(Context context, ISysInfoView iSysInfoView) {
        super(context, iSysInfoView);
        model = new SysInfoModel(context);
    }

    public void getPageData() {
        model.getPageData(new Model2.Callback<AskPricePurchaseBean>() {
            @Override
            public void onCallback(AskPricePurchaseBean data) {

            }
        });
    }

}
