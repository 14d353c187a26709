/*
 * Requests a list for a maId from Tab1TrainingDetailModel3 and relays the answer. The model calls
 * showListData, which passes the Tab1TrainingDetailBean3 list to the ITab1TrainingDetail3 view
 * unchanged. The presenter registers itself as the model's callback in the constructor.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.Tab1TrainingDetailModel3;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean3;
import com.midanor.jadewrench.presenter.Tab1TrainingDetailPresenter3;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab1TrainingDetail3;

import java.util.List;

public class Tab1TrainingDetailPresenterImpl3 extends BasePresenter<ITab1TrainingDetail3> implements Tab1TrainingDetailPresenter3, Tab1TrainingDetailModel3.Callback {

    private final Tab1TrainingDetailModel3 model;

    public Tab1TrainingDetailPresenterImpl3(Context context, ITab1TrainingDetail3 iTab1TrainingDetail3View) {
        super(context, iTab1TrainingDetail3View);
        model = new Tab1TrainingDetailModel3(context, this);
    }

    /**
     * Does no work of its own; the data reaches the view only through showListData.
     */
    @Override
    public void getListData(String maId) {
        model.getListData(maId);
    }

    @Override
    public void showListData(List<Tab1TrainingDetailBean3.DataBean> data) {
        mView.showListData(data);
    }
}
