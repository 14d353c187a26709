/*
 * Loads two things for a training detail view: advertisement banners via getAvd, and detail data
 * via getDetailData for a maId. Both calls go to Tab1TrainingDetailModel, which reports back
 * through showCbView and showDetailData. Each of those forwards its data to the view unchanged.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.Tab1TrainingDetailModel;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean;
import com.midanor.jadewrench.presenter.Tab1TrainingDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ITab1TrainingDetailView;

import java.util.List;

public class Tab1TrainingDetailPresenterImpl extends BasePresenter<ITab1TrainingDetailView> implements Tab1TrainingDetailPresenter, Tab1TrainingDetailModel.Callback {

    private final Tab1TrainingDetailModel model;

    public Tab1TrainingDetailPresenterImpl(Context context, ITab1TrainingDetailView iTab1TrainingDetailView) {
        super(context, iTab1TrainingDetailView);
        model = new Tab1TrainingDetailModel(context, this);
    }

    @Override
    public void getAvd() {
        model.getAvd();
    }

    /**
     * maId goes to the model unchanged, and the detail answer comes back through showDetailData.
     */
    @Override
    public void getDetailData(String maId) {
        model.getDetailData(maId);
    }

    @Override
    public void showCbView(List<AdvertBean> data) {
        mView.showCbView(data);
    }

    @Override
    public void showDetailData(Tab1TrainingDetailBean.DataBean data) {
        mView.showDetailData(data);
    }
}
