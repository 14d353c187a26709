/*
 * Validates a sale listing that the view passes in as a list of strings, sends it to
 * Tab2DeviceSaleModel, and relays the model's results back to the view. Those results are address
 * data, saved listing details and upload results. The model is created in the constructor with
 * this presenter as its callback, so each request returns through a callback method. The list
 * layout differs from the buy form: the phone number sits at index 7, the introduction at 12 and
 * the quantity at 13.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.Tab2DeviceSaleModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.presenter.Tab2DeviceSalePresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2DeviceSaleView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class Tab2DeviceSalePresenterImpl extends BasePresenter<ITab2DeviceSaleView> implements Tab2DeviceSalePresenter,Tab2DeviceSaleModel.Callback {
    /**
     * Created once with this presenter as its callback, and all model requests go through it.
     */
    private final Tab2DeviceSaleModel model;

    public Tab2DeviceSalePresenterImpl(Context mContext, ITab2DeviceSaleView mView) {
        super(mContext, mView);
        model = new Tab2DeviceSaleModel(mContext,this);
    }

    @Override
    public void getAddress() {
        model.getAddress();
    }

    @Override
    public void ReleaseDeviceSale(List<String> list) {
        // Checks stop at the first empty or invalid entry, show one toast and return without
        // calling the model.
        if (TextUtils.isEmpty(list.get(0))){
            ToastUtils.show(getContext(),"请选择类型");
            return;
        }
        if (TextUtils.isEmpty(list.get(1))){
            ToastUtils.show(getContext(),"请填写标题");
            return;
        }
        if (TextUtils.isEmpty(list.get(2))){
            ToastUtils.show(getContext(),"请选择分类");
            return;
        }
        if (TextUtils.isEmpty(list.get(3))){
            ToastUtils.show(getContext(),"请填写设备型号");
            return;
        }
        if (TextUtils.isEmpty(list.get(4))){
            ToastUtils.show(getContext(),"请填写价格");
            return;
        }
        // Index 13 is checked out of list order, right after the price. So when both are empty,
        // its message comes before the one for index 5.
        if (TextUtils.isEmpty(list.get(13))){
            ToastUtils.show(getContext(),"请填写数量");
            return;
        }
        if (TextUtils.isEmpty(list.get(5))){
            ToastUtils.show(getContext(),"请选择是否包运");
            return;
        }
        if (TextUtils.isEmpty(list.get(6))){
            ToastUtils.show(getContext(),"请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(list.get(7))){
            ToastUtils.show(getContext(),"请填写联系人电话");
            return;
        }
        // A length-only check on the phone number: 8 or 11 characters pass, so an 11-character
        // number passes and a 7-character one is refused.
        if (list.get(7).length() != 8 && list.get(7).length() != 11) {
            ToastUtils.show(getContext(),"联系电话格式不正确,请检查");
            return;
        }
        if (TextUtils.isEmpty(list.get(8))){
            ToastUtils.show(getContext(),"请选择省");
            return;
        }
        if (TextUtils.isEmpty(list.get(9))){
            ToastUtils.show(getContext(),"请选择省市");
            return;
        }
        // Index 10 has no check, so it can reach the model empty.
        if (TextUtils.isEmpty(list.get(11))){
            ToastUtils.show(getContext(),"请填写详细地址");
            return;
        }
        // A null introduction at index 12 is replaced with "", which counts as empty in the next
        // check.
        if(list.get(12)==null){
            list.set(12, "");
        }

        // The introduction may be left empty, but if given it needs at least five characters, so a
        // four-character text stops the release here.
        if (!TextUtils.isEmpty(list.get(12))&&list.get(12).length() < 5) {
            ToastUtils.show(getContext(), "简介不少于5个字");
            return;
        }
        model.ReleaseDeviceSale(list);
    }

    @Override
    public void uploadImage(List<NetworkImageBean> images) {
         // Shown before the upload, so that onUploadImage or onUploadImageFail can close it when
         // the model answers.
         getmView().showProcessDialog();
        model.uploadImage(images);
    }

    @Override
    public void getDeviceSaleData(String id) {
        model.getDeviceSaleData(id);
    }

    @Override
    public void onAddressData(List<AddressBean> data) {
        mView.showAddressData(data);
    }

    @Override
    public void ReleaseDeviceSaleSuccess() {
        mView.showReleaseSuccess();
    }

    @Override
    public void onUploadImage(List<String> url) {
        getmView().dismissProcessDialog();
        getmView().setUploadImageView(url);
    }

    @Override
    public void onUploadImageFail() {
        // After a failure the view's image list is emptied and redrawn, which removes the images
        // that were chosen for upload.
        getmView().dismissProcessDialog();
        getmView().clearImageList();
        getmView().refreshImageView();
    }

    @Override
    public void showDetailData(ProjectDeviceDetailBean.DataBean data) {
        mView.showDetailData(data);
    }
}
