/*
 * Checks a scrap-buying listing before handing it to the model, and relays the model's results to
 * the buy view. The view calls getAddress, releaseScrapInfo, uploadImage or getScrapBuyData, and
 * each of these passes the work to the single Tab2ScrapBuyModel. The model answers through the
 * Callback methods at the bottom, which forward each result to the view. Only releaseScrapInfo and
 * uploadImage do more than forward a call: one checks the form fields, the other manages the
 * progress dialog.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.Tab2ScrapBuyModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;
import com.midanor.jadewrench.presenter.Tab2ScrapBuyPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2ScrapBuyView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class Tab2ScrapBuyPresenterImpl extends BasePresenter<ITab2ScrapBuyView> implements Tab2ScrapBuyPresenter, Tab2ScrapBuyModel.Callback {
    /**
     * Built in the constructor with this presenter as its callback, so what the model sends back
     * arrives in onAddressData, showReleaseSuccess, onUploadImage, onUploadImageFail and
     * onSetScrapBuyData.
     */
    private final Tab2ScrapBuyModel model;

    public Tab2ScrapBuyPresenterImpl(Context context, ITab2ScrapBuyView iTab2ScrapBuyView) {
        super(context, iTab2ScrapBuyView);
        model = new Tab2ScrapBuyModel(context, this);
    }

    @Override
    public void getAddress() {
        model.getAddress();
    }

    @Override
    public void releaseScrapInfo(List<String> info) {
        if (TextUtils.isEmpty(info.get(0))) {
            ToastUtils.show(getContext(), "请选择类型");
            return;

        }
        if (TextUtils.isEmpty(info.get(1))) {
            ToastUtils.show(getContext(), "请填写标题");
            return;

        }
        if (TextUtils.isEmpty(info.get(2))) {
            ToastUtils.show(getContext(), "请选择分类");
            return;
        }
        if (TextUtils.isEmpty(info.get(3))) {
            ToastUtils.show(getContext(), "用户Id为空");
            return;
        }
        if (TextUtils.isEmpty(info.get(4))) {
            ToastUtils.show(getContext(), "请填写物品名称");
            return;
        }
        if (TextUtils.isEmpty(info.get(5))) {
            ToastUtils.show(getContext(), "请选择新旧程度");
            return;
        }
        if (TextUtils.isEmpty(info.get(6))) {
            ToastUtils.show(getContext(), "请填写数量");
            return;
        }
        if (TextUtils.isEmpty(info.get(7))) {
            ToastUtils.show(getContext(), "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(info.get(8))) {
            ToastUtils.show(getContext(), "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(info.get(10))) {
            ToastUtils.show(getContext(), "请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(info.get(11))) {
            ToastUtils.show(getContext(), "请填写联系人号码");
            return;
        }
        // The contact number must be exactly 8 or 11 characters long: "12345678" passes, but a
        // 10-character value is rejected.
        if (info.get(11).length() != 8 && info.get(11).length() != 11) {
            ToastUtils.show(getContext(), "联系电话格式不正确,请检查");
            return;
        }
        if (TextUtils.isEmpty(info.get(12))) {
            ToastUtils.show(getContext(), "请选择可出售时间");
            return;
        }
        if (TextUtils.isEmpty(info.get(13))) {
            ToastUtils.show(getContext(), "请填写详细地址");
            return;
        }
        if (info.get(14) == null) {
            info.add("");
        }
        // The description may be left empty, but if it has text it needs at least 5 characters, so
        // "abcd" is rejected.
        if (!TextUtils.isEmpty(info.get(14)) && info.get(14).length() < 5) {
            ToastUtils.show(getContext(), "简介至少为5个字");
            return;
        }
        if (TextUtils.isEmpty(info.get(15))) {
            ToastUtils.show(getContext(), "请选择推广方式");
            return;
        }

        model.releaseScrapInfo(info);
    }

    @Override
    public void uploadImage(List<NetworkImageBean> imgs) {
        getmView().showProcessDialog();
        model.uploadImage(imgs);

    }

    @Override
    public void getScrapBuyData(String id) {
        model.getScrapBuyData(id);
    }

    @Override
    public void onAddressData(List<AddressBean> addressList) {
        mView.showAddressData(addressList);
    }

    @Override
    public void showReleaseSuccess() {
        mView.showReleaseSuccess();
    }

    @Override
    public void onUploadImage(List<String> images) {
        getmView().dismissProcessDialog();
        mView.setUploadImageView(images);
    }

    @Override
    public void onUploadImageFail() {
        getmView().dismissProcessDialog();
        getmView().clearImageList();
        getmView().refreshImageView();
    }

    @Override
    public void onSetScrapBuyData(ProjectScrapDetailBean.DataBean data) {
        mView.showScrapBuyData(data);
    }
}
