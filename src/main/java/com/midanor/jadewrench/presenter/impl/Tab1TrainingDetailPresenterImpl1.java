/*
 * Forwards a list request for a maId to Tab1TrainingDetailModel1. When the model calls
 * showListData, the list of Tab1TrainingDetailBean1 entries goes to the ITab1TrainingDetail1 view
 * unchanged. The presenter registers itself as the model's callback when it is built.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.Tab1TrainingDetailModel1;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean1;
import com.midanor.jadewrench.presenter.Tab1TrainingDetailPresenter1;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab1TrainingDetail1;

import java.util.List;

public class Tab1TrainingDetailPresenterImpl1 extends BasePresenter<ITab1TrainingDetail1> implements Tab1TrainingDetailPresenter1, Tab1TrainingDetailModel1.Callback {

    /**
     * Final and built in the constructor, so every request uses the same model.
     */
    private final Tab1TrainingDetailModel1 model;

    public Tab1TrainingDetailPresenterImpl1(Context context, ITab1TrainingDetail1 iTab1TrainingDetail1View) {
        super(context, iTab1TrainingDetail1View);
        model = new Tab1TrainingDetailModel1(context, this);
    }

    @Override
    public void getListData(String maId) {
        model.getListData(maId);
    }

    @Override
    public void showListData(List<Tab1TrainingDetailBean1.DataBean> data) {
        mView.showListData(data);
    }
}
