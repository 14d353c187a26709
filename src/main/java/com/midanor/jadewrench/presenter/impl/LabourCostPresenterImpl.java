/*
 * Loads a labour-cost list. getListData asks a LabourCostModel for data, and the model calls back
 * into showListBean, which hands the list to the view unchanged.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.LabourCostModel;
import com.midanor.jadewrench.model.bean.LabourCostBean;
import com.midanor.jadewrench.presenter.LabourCostPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ILabourCostView;

import java.util.List;

public class LabourCostPresenterImpl extends BasePresenter<ILabourCostView> implements LabourCostPresenter,LabourCostModel.Callback {

    private final LabourCostModel model;

    public LabourCostPresenterImpl(Context context, ILabourCostView iLabourCostView) {
        super(context, iLabourCostView);
        // Passing this makes the presenter the model's callback target.
        this.model = new LabourCostModel(context,this);
    }

    @Override
    public void getListData() {
        this.model.getListData();
    }

    @Override
    public void showListBean(List<LabourCostBean> mList) {
        this.mView.showListBean(mList);
    }
}
