/*
 * Shows the picture list of one inspection record. showList passes the id to an
 * InspectPictureDetailModel, which replies through its Callback, and onPicDetailData forwards the
 * list and the title to the view in one call.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.InspectPictureDetailModel;
import com.midanor.jadewrench.model.bean.InspectPictureDetailBean;
import com.midanor.jadewrench.presenter.InspectPictureDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IInspectPictureDetailView;

import java.util.List;

public class InspectPictureDetailPresenterImpl extends BasePresenter<IInspectPictureDetailView> implements InspectPictureDetailPresenter,InspectPictureDetailModel.Callback {

    private InspectPictureDetailModel model;

    public InspectPictureDetailPresenterImpl(Context context, IInspectPictureDetailView iInspectPictureDetailView) {
        super(context, iInspectPictureDetailView);
        // This presenter is the model's callback, so the response lands in onPicDetailData.
        model = new InspectPictureDetailModel(context,this);
    }

    @Override
    public void showList(String id) {
        model.getListData(id);
    }

    @Override
    public void onPicDetailData(List<InspectPictureDetailBean.DataBean.ListBean> data, String title) {
        this.mView.setPicDetailData(data,title);
    }
}
