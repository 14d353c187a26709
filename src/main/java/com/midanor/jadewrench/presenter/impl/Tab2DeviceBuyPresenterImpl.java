/*
 * Validates a buy listing that the view passes in as a list of strings, where each position holds
 * one field. If every check passes, the list goes to Tab2DeviceBuyModel, and the model's results
 * are relayed back to the view. The presenter builds its own model and registers itself as the
 * model's Callback. Each request method starts work on the model, and the matching callback method
 * later pushes the answer to the view. Image upload opens a progress dialog before the request,
 * and both the success and the failure callback close it.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.Tab2DeviceBuyModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.presenter.Tab2DeviceBuyPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2DeviceBuyView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class Tab2DeviceBuyPresenterImpl extends BasePresenter<ITab2DeviceBuyView> implements Tab2DeviceBuyModel.Callback,Tab2DeviceBuyPresenter {
    /**
     * Built once in the constructor with this presenter as its callback, and every request to the
     * model goes through it.
     */
    private final Tab2DeviceBuyModel model;

    public Tab2DeviceBuyPresenterImpl(Context mContext, ITab2DeviceBuyView mView) {
        super(mContext, mView);
        model = new Tab2DeviceBuyModel(mContext,this);
    }

    @Override
    public void getAddress() {
        model.getAddress();
    }

    @Override
    public void ReleaseDeviceBuy(List<String> list) {
        // Fields are checked in list order, and only the first failing one is reported. A toast is
        // shown and the method returns without calling the model. TextUtils.isEmpty treats null
        // and zero-length strings alike.
        if (TextUtils.isEmpty(list.get(0))){
            ToastUtils.show(getContext(),"类型为空");
            return;
        }
        if (TextUtils.isEmpty(list.get(1))){
            ToastUtils.show(getContext(),"请填写信息标题");
            return;
        }
        if (TextUtils.isEmpty(list.get(2))){
            ToastUtils.show(getContext(),"用户Id为空，请从新登陆");
            return;
        }
        if (TextUtils.isEmpty(list.get(3))){
            ToastUtils.show(getContext(),"请选择分类");
            return;
        }
        if (TextUtils.isEmpty(list.get(4))){
            ToastUtils.show(getContext(),"请填写设备型号");
            return;
        }
        if (TextUtils.isEmpty(list.get(5))){
            ToastUtils.show(getContext(),"请填写价格");
            return;
        }
        if (TextUtils.isEmpty(list.get(6))){
            ToastUtils.show(getContext(),"请填写数量");
            return;
        }
        if (TextUtils.isEmpty(list.get(7))){
            ToastUtils.show(getContext(),"请选择是否包运");
            return;
        }
        if (TextUtils.isEmpty(list.get(8))){
            ToastUtils.show(getContext(),"请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(list.get(9))){
            ToastUtils.show(getContext(),"请填写联系人电话");
            return;
        }

        // Only the character count of the phone number at index 9 is tested. Exactly 8 or 11
        // characters pass, so an 8-character number is accepted and a 10-character one is refused.
        // The characters themselves are not checked.
        if (list.get(9).length() != 8 && list.get(9).length() != 11) {
            ToastUtils.show(getContext(),"联系电话格式不正确,请检查");
            return;
        }

        if (TextUtils.isEmpty(list.get(10))){
            ToastUtils.show(getContext(),"请选择地区");
            return;
        }
        if (TextUtils.isEmpty(list.get(11))){
            ToastUtils.show(getContext(),"请选择地区");
            return;
        }
        // Index 12 has no check, so it can reach the model empty.
        if (TextUtils.isEmpty(list.get(13))){
            ToastUtils.show(getContext(),"请填写详细地址");
            return;
        }
        // A null introduction at index 14 is replaced with "", which counts as empty in the next
        // check. A list of only 14 entries throws on get(14) before this.
        if(list.get(14)==null){
            list.set(14, "");
        }

        // The introduction is optional: an empty one passes, but a non-empty one needs five or
        // more characters. So a four-character text is refused and a five-character text is sent
        // on.
        if (!TextUtils.isEmpty(list.get(14))&&list.get(14).length() < 5) {
            ToastUtils.show(getContext(), "简介不少于5个字");
            return;
        }
        // The list goes to the model with a null introduction already replaced, since the set
        // above changes the caller's list in place.
        model.ReleaseDeviceSale(list);
    }

    @Override
    public void uploadImage(List<NetworkImageBean> images) {
        // The dialog is opened before the model call, so it is already showing when onUploadImage
        // or onUploadImageFail closes it.
        getmView().showProcessDialog();
        model.uploadImage(images);
    }

    @Override
    public void getDeviceBuyData(String id) {
        model.getDeviceBuyData(id);
    }

    @Override
    public void onAddressData(List<AddressBean> data) {
        mView.showAddressData(data);
    }

    @Override
    public void ReleaseDeviceBuySuccess() {
        mView.showReleaseSuccess();
    }

    @Override
    public void onUploadImage(List<String> url) {
        // Closes the dialog opened in uploadImage before handing the returned URLs to the view.
        getmView().dismissProcessDialog();
        getmView().setUploadImageView(url);
    }

    @Override
    public void onUploadImageFail() {
        // On failure the view's image list is cleared and redrawn, so the images picked for upload
        // are removed from the view.
        getmView().dismissProcessDialog();
        getmView().clearImageList();
        getmView().refreshImageView();
    }

    @Override
    public void showDeviceData(ProjectDeviceDetailBean.DataBean data) {
        mView.showDeviceData(data);
    }
}
