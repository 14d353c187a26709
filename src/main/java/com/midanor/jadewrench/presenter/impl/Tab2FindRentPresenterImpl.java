/*
 * Drives the find-rent form through the Tab2DeviceFindPresenter interface, using the same
 * Tab2DeviceRentModel and ITab2DeviceRentView as the rent presenter. Dialog methods ask the model
 * for categories, units, addresses or rent-time units, and the callbacks hand each list to the
 * view. Submission runs checkData first and reaches the model only when every check passes. These
 * checks require a rent duration, do not check the transaction type, and the time-unit data is
 * forwarded to the view.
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
import com.midanor.jadewrench.presenter.Tab2DeviceFindPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2DeviceRentView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class Tab2FindRentPresenterImpl extends BasePresenter<ITab2DeviceRentView> implements Tab2DeviceFindPresenter, Tab2DeviceRentModel.Callback {
    /**
     * Set only in the constructor with this presenter as its callback, so results come back
     * through the Callback methods below.
     */
    Tab2DeviceRentModel model;
    public Tab2FindRentPresenterImpl(Context mContext, ITab2DeviceRentView mView) {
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
        // When checkData fails it has already shown the reason in a toast, so nothing else is
        // done.
        if (checkData(bean)){
            model.submit(bean);
        }
    }

    @Override
    public void showRentTimeUnitDialog() {
        // The answer arrives in onTimeUnitData, which passes it to setTimeUnitData on the view.
        model.getRentTimeUnitData();
    }

    @Override
    public void uploadImage(List<NetworkImageBean> images) {
        // Opened before the request, and both upload callbacks close it.
        getmView().showProcessDialog();
        model.uploadImage(images);

    }

    @Override
    public void getPageData(String id) {
        model.getPageData(id);
    }

    /**
     * Returns true only when every required field is filled in and valid. On the first failure it
     * shows one toast and returns false, so the order of the checks decides which message the user
     * sees.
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
        // The rent duration is required here, checked between the unit type and the rent.
        if (TextUtils.isEmpty(bean.getRentDate())){
            ToastUtils.show(getContext(), "请填写租用时长");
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
        // Only the length is tested: 8 or 11 characters pass, so an 11-character number is
        // accepted and a 10-character one is refused.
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
        // The bean is changed in place, so a null introduction is submitted as empty and passes
        // the optional check below.
        if(bean.getIntroduction()==null){
            bean.setIntroduction("");
        }
        // A non-empty introduction shorter than five characters, such as one of four characters,
        // is refused.
        if (!TextUtils.isEmpty(bean.getIntroduction())&&bean.getIntroduction().length() < 5) {
            ToastUtils.show(getContext(), "简介不能少于5个字");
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
        mView.setTimeUnitData(data);
    }

    @Override
    public void onUploadImage(List<String> url) {
        getmView().dismissProcessDialog();
        getmView().setUploadImageView(url);
    }

    @Override
    public void onUploadImageFail() {
        // Failure closes the dialog, then empties and redraws the view's image list, so the chosen
        // images are removed.
        getmView().dismissProcessDialog();
        getmView().clearImageList();
        getmView().refreshImageView();
    }

    @Override
    public void showPageData(ProjectDeviceDetailBean.DataBean data) {
        mView.showPageData(data);
    }
}
