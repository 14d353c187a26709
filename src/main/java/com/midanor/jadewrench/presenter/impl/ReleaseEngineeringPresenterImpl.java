/*
 * Checks an engineering-project submission and passes it to ReleaseEngineeringModel, together with
 * address, active-project and project-detail requests. The model is created with this presenter as
 * its Callback, so each request method only starts model work. The answers come back through
 * onAddressData, onSubmitSuccess, onActiveEngineeringData and showProjectData, which hand them to
 * the view. Only submit goes through checkData first, and it reaches the model only when every
 * check passes.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.ReleaseEngineeringModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringDetailBean;
import com.midanor.jadewrench.model.bean.EngineeringSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ReleaseEngineeringPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IReleaseEngineeringView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class ReleaseEngineeringPresenterImpl extends BasePresenter<IReleaseEngineeringView> implements ReleaseEngineeringPresenter, ReleaseEngineeringModel.Callback {
    private ReleaseEngineeringModel model;

    public ReleaseEngineeringPresenterImpl(Context context, IReleaseEngineeringView mView) {
        super(context, mView);
        model = new ReleaseEngineeringModel(context, this);
    }

    @Override
    public void submit(String pid, EngineeringSubmitBean param) {
        if (checkData(param)) {
            model.submitData(pid, param);
        }
    }

    @Override
    public void showAddressDialog() {
        model.getAddressData();
    }

    @Override
    public void getActiveEngineeringData() {
        model.getEngineeringData();
    }

    @Override
    public void getProjectData(String pid) {
        model.getProjectData(pid);
    }


    /**
     * Shows one toast and returns false at the first missing or bad field, and returns true only
     * when all fields pass. The order of the checks decides which message the user sees first.
     */
    private boolean checkData(EngineeringSubmitBean param) {
        if (TextUtils.isEmpty(param.getTitle())) {
            ToastUtils.show(getContext(), "请填写信息提要");
            return false;
        } else if (TextUtils.isEmpty(param.getProjectName())) {
            ToastUtils.show(getContext(), "请输入项目名称");
            return false;
        } else if (TextUtils.isEmpty(param.getStartTime())) {
            ToastUtils.show(getContext(), "请选择开工时间");
            return false;
        } else if (TextUtils.isEmpty(param.getContactPeople())) {
            ToastUtils.show(getContext(), "请填写联系人");
            return false;
        } else if (TextUtils.isEmpty(param.getProvince())) {
            ToastUtils.show(getContext(), "请选择地区");
            return false;
        } else if (TextUtils.isEmpty(param.getAddress())) {
            ToastUtils.show(getContext(), "请填写详细地址");
            return false;
        } else if (TextUtils.isEmpty(param.getPhone())) {
            ToastUtils.show(getContext(), "请填写联系电话");
            return false;
        }
        // The phone is non-empty by the time it reaches this check. A length of 8 or 11 passes,
        // and any other length, such as 9, fails.
        if (param.getPhone().length() != 8 && param.getPhone().length() != 11) {
            ToastUtils.show(getContext(), "联系电话格式不正确,请检查");
            return false;
        }

        if (TextUtils.isEmpty(param.getDemand())) {
            ToastUtils.show(getContext(), "请选择工种需求");
            return false;
        } else if (TextUtils.isEmpty(param.getIntroduction()) || param.getIntroduction().length() < 5) {
            ToastUtils.show(getContext(), "简介不能少于5个字");
            return false;
        }

        return true;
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
    public void onActiveEngineeringData(List<SelectBean> data) {
        // A null or empty list makes the view show its check dialog instead of receiving the data.
        if (data != null && data.size() > 0) {
            getmView().setActiveEngineeringData(data);
        } else {
            getmView().showCheckEngineeringDialog();
        }
    }

    @Override
    public void showProjectData(List<EngineeringDetailBean.DataBean> data) {
        mView.showProjectData(data);
    }
}
