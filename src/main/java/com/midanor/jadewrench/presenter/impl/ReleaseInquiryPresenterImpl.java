/*
 * Validates a purchase inquiry and handles uploading its images through ReleaseInquiryModel.
 * Uploading and sending the inquiry are separate steps. uploadImage shows a progress dialog, and
 * the model answers through onUploadImage or onUploadImageFail, which both dismiss it.
 * ReleaseInquiry checks its arguments before calling the model, and the model reports success
 * through getReleaseSuccess.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.ReleaseInquiryModel;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.presenter.ReleaseInquiryPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IReleaseInquiryView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class ReleaseInquiryPresenterImpl extends BasePresenter<IReleaseInquiryView> implements ReleaseInquiryPresenter, ReleaseInquiryModel.Callback {
    private final ReleaseInquiryModel model;

    public ReleaseInquiryPresenterImpl(Context context, IReleaseInquiryView view) {
        super(context, view);
        model = new ReleaseInquiryModel(context, this);
    }

    @Override
    public void uploadImage(List<NetworkImageBean> data) {
        // The dialog is shown before the model call because the dismiss calls live only in the two
        // upload callbacks.
        getmView().showProcessDialog();
        model.uploadImage(data);
    }

    @Override
    public void ReleaseInquiry(String title, String name, String quantity, String property,
                               String finishTime, String province, String city, String region,
                               String address, int orderTakingChecked, String intentionUser,
                               String contact, String description, String fileList) {
        // Required fields are checked in order, and the first empty one shows a toast and stops
        // the method. Region, description and fileList are never checked, so they reach the model
        // as given, even when empty or null.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(getContext(), "请填写信息提交");
            return;
        } else if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getContext(), "请填写物品名称");
            return;
        } else if (TextUtils.isEmpty(quantity)) {
            ToastUtils.show(getContext(), "请填写采购数量");
            return;
        } else if (TextUtils.isEmpty(property)) {
            ToastUtils.show(getContext(), "请填写规格属性");
            return;
        } else if (TextUtils.isEmpty(finishTime)) {
            ToastUtils.show(getContext(), "请选择截止日期");
            return;
        } else if (TextUtils.isEmpty(province)) {
            ToastUtils.show(getContext(), "请选择地区");
            return;
        } else if (TextUtils.isEmpty(city)) {
            ToastUtils.show(getContext(), "请选择地区");
            return;
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.show(getContext(), "请填写详细地址");
            return;
        } else if (orderTakingChecked == -1) {
            ToastUtils.show(getContext(), "报价含税必选");
            return;
        } else if (TextUtils.isEmpty(intentionUser)) {
            ToastUtils.show(getContext(), "请填写采购商");
            return;
        } else if (TextUtils.isEmpty(contact)) {
            ToastUtils.show(getContext(), "请填写联系电话");
            return;
        } else {
            model.ReleaseInquiry(title, name, quantity, property, finishTime,
                    province, city, region, address, orderTakingChecked, intentionUser,
                    contact, description, fileList);
        }
    }

    @Override
    public void onUploadImage(List<String> data) {
        getmView().dismissProcessDialog();
        getmView().setUploadImageView(data);
    }

    @Override
    public void onUploadImageFail() {
        getmView().dismissProcessDialog();
        // On failure the dialog is closed first, and then the view's image list is cleared.
        getmView().clearImageList();
    }

    @Override
    public void getReleaseSuccess() {
        mView.getReleaseSuccess();
    }

}
