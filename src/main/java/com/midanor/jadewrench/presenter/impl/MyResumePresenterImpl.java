/*
 * Forwards resume-list actions from the view to MyResumeModel and passes the model's callbacks
 * straight back to the view. getListData always requests page 1 with a page size of 50. No method
 * here changes pageNum to anything but 1. Popup options, the visibility toggle and deletion each
 * map to a single model call. Their outcomes come back through the matching show methods.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.midanor.jadewrench.model.MyResumeModel;
import com.midanor.jadewrench.model.bean.MyResumeBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.MyResumePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IMyResumeView;

import java.util.List;

public class MyResumePresenterImpl extends BasePresenter<IMyResumeView> implements MyResumePresenter, MyResumeModel.Callback {
    private int pageNum = 1;
    private String pageSize = "50";
    /**
     * Created with this presenter as its callback, so every model result arrives in the show
     * methods below.
     */
    private final MyResumeModel model;

    public MyResumePresenterImpl(Context context, IMyResumeView v) {
        super(context, v);
        model = new MyResumeModel(context, this);
    }

    @Override
    public void getListData(String type, String keyword) {
        // Each call restarts from page 1, so a new type or keyword never inherits an old page
        // number.
        pageNum = 1;
        model.getListData(type, pageNum, pageSize, keyword);
    }

    @Override
    public void getPopData() {
        model.getPopData();
    }

    @Override
    public void setPublic(String userRecruitId, String isApprove, SwitchCompat switchCompat) {
        // The toggle widget is handed to the model together with the record id and the approval
        // flag.
        model.setPublic(userRecruitId, isApprove, switchCompat);
    }

    @Override
    public void deleteResument(String userRecruitId) {
        model.deleteResument(userRecruitId);
    }

    @Override
    public void showListData(List<MyResumeBean.DataBean.ListBean> listData) {
        mView.showListData(listData);
    }

    @Override
    public void showPopData(List<SelectBean> popData) {
        mView.showPopData(popData);
    }

    @Override
    public void showPublicSuccess() {
        // Success and failure of the visibility change are reported separately, through
        // showPublicSuccess and showPublicFailed.
        mView.showPublicSuccess();
    }

    @Override
    public void showDeleteSuccess() {
        mView.showDeleteSuccess();
    }

    @Override
    public void showPublicFailed() {
        mView.showPublicFailed();
    }
}
