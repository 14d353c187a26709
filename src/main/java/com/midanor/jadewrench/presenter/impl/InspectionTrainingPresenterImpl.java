/*
 * Loads an inspection-training list with no paging. getListData forwards to an
 * InspectionTrainingModel, which was given this presenter as its callback when it was built. The
 * model returns the list to showListData, which passes it unchanged to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.InspectionTrainingModel;
import com.midanor.jadewrench.model.bean.InspectionTrainingListBean;
import com.midanor.jadewrench.presenter.InspectionTrainingPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IInspectionTrainingsView;

import java.util.List;

public class InspectionTrainingPresenterImpl extends BasePresenter<IInspectionTrainingsView> implements InspectionTrainingPresenter,InspectionTrainingModel.Callback {

    private final InspectionTrainingModel model;

    public InspectionTrainingPresenterImpl(Context context, IInspectionTrainingsView iInspectionTrainingsView) {
        super(context, iInspectionTrainingsView);
        // The model is final and built once, so every request shares it.
        this.model = new InspectionTrainingModel(context,this);
    }

    @Override
    public void getListData() {
        this.model.getListData();
    }

    @Override
    public void showListData(List<InspectionTrainingListBean> mList) {
        this.mView.showListData(mList);
    }
}
