/*
 * Checks a RentSubmitBean field by field before handing it to Tab2DeviceRentModel, and loads the
 * lists that the view's selection dialogs need. Each dialog method only asks the model for data.
 * The dialog content arrives later through the matching callback, which passes it to the view. The
 * presenter builds its own model with itself as the callback. Image upload keeps a progress dialog
 * open from the request until either upload callback returns.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.Tab2DeviceRentModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.RentSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.Tab2DeviceRentPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2DeviceRentView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class Tab2DeviceRentPresenterImpl extends BasePresenter<ITab2DeviceRentView> implements Tab2DeviceRentPresenter, Tab2DeviceRentModel.Callback {
    /**
     * Package-visible and set only in the constructor; the model reports results back through this
     * presenter's Callback methods.
     */
    Tab2DeviceRentModel model;
    public Tab2DeviceRentPresenterImpl(Context mContext, ITab2DeviceRentView mView) {
        super(mContext, mView);
        model = new Tab2DeviceRentModel(mContext,this);
    }

    @Override
    public void showCategoryDialog() {
        model.getCategoryData();
    }

    @Override
    public void showUnitDialog() {
        model.getUnitData();
    }

    @Override
    public void showAddressDialog() {
        model.getAddressData();
    }

    @Override
    public void submit(RentSubmitBean bean) {
        // The model is called only when checkData passes; when it fails, checkData has already
        // shown a toast.
        if (checkData(bean)){
            model.submit(bean);
        }
    }

    @Override
    public void showRentTimeUnitDialog() {
         model.getRentTimeUnitData();
    }

    @Override
    public void uploadImage(List<NetworkImageBean> images) {
        getmView().showProcessDialog();
        model.uploadImage(images);

    }

    @Override
    public void getPageData(String id) {
        model.getPageData(id);
    }

    /**
     * Returns false at the first missing or invalid field after showing one toast for it, so the
     * user sees one problem at a time. The order of the checks decides which message appears when
     * several fields are empty.
     */
    private boolean checkData(RentSubmitBean bean) {
        if (TextUtils.isEmpty(bean.getTitle())){
            ToastUtils.show(getContext(), "请填写信息标题");
            return false;
        }
        if (TextUtils.isEmpty(bean.getCategory())){
            ToastUtils.show(getContext(),"请选择分类");
            return false;
        }
        if (TextUtils.isEmpty(bean.getUnitType())){
            ToastUtils.show(getContext(),"请填写设备型号");
            return false;
        }
        if (TextUtils.isEmpty(bean.getRent())){
            ToastUtils.show(getContext(), "请填写租金");
            return false;
        }
        if (TextUtils.isEmpty(bean.getContractName())){
            ToastUtils.show(getContext(),"请填写联系人名称");
            return false;
        }
        if (TextUtils.isEmpty(bean.getContractNumber())){
            ToastUtils.show(getContext(),"请填写联系电话");
            return false;
        }
        // Reached only with a non-empty number. It passes when it has exactly 8 or 11 characters,
        // so 11 characters pass and 9 fail, and nothing checks that they are digits.
        if (bean.getContractNumber().length() != 8 && bean.getContractNumber().length() != 11) {
            ToastUtils.show(getContext(),"联系电话格式不正确,请检查");
            return false;
        }
        if (TextUtils.isEmpty(bean.getProvince())){
            ToastUtils.show(getContext(),"请选择地区");
            return false;
        }
        if (TextUtils.isEmpty(bean.getAddress())){
            ToastUtils.show(getContext(),"请填写详细地址");
            return false;
        }
        // Turning a null introduction into an empty one lets the length check below treat it as
        // absent. The bean itself is changed, so the model receives the empty value.
        if(bean.getIntroduction()==null){
            bean.setIntroduction("");
        }
        // An empty introduction is allowed, but one that is given with fewer than five characters
        // is refused.
        if (!TextUtils.isEmpty(bean.getIntroduction())&&bean.getIntroduction().length() < 5) {
            ToastUtils.show(getContext(), "简介不能少于5个字");
            return false;
        }
        // The transaction type is checked last, so a missing one is reported only after every
        // earlier field is valid.
        if (TextUtils.isEmpty(bean.getTransaction())){
            ToastUtils.show(getContext(),"请选择交易方式");
            return false;
        }
        return true;
    }

    @Override
    public void onCategoryData(List<SelectBean> data) {
        mView.setCategoryData(data);
    }

    @Override
    public void onUnitData(List<SelectBean> data) {
        mView.setUnitData(data);
    }

    @Override
    public void onAddressData(List<AddressBean> data) {
        mView.setAddressData(data);
    }

    @Override
    public void onSubmitSuccess() {
        mView.submitSuccess();
    }

    @Override
    public void onTimeUnitData(List<SelectBean> data) {

    }

    /**
     * Closes the dialog opened in uploadImage before showing the returned URLs.
     */
    @Override
    public void onUploadImage(List<String> url) {
        getmView().dismissProcessDialog();
        getmView().setUploadImageView(url);
    }

    @Override
    public void onUploadImageFail() {
        // Failure closes the dialog and empties the view's image list, so the images chosen for
        // upload are dropped from the form.
        getmView().dismissProcessDialog();
        getmView().clearImageList();
    }

    @Override
    public void showPageData(ProjectDeviceDetailBean.DataBean data) {
        mView.showPageData(data);
    }
}
