/*
 * Backs a form for creating a project. getAddressData loads the address options for the view, and
 * submit checks the form bean locally before sending it through ProjectNewBuildModel. The check
 * stops at the first field that fails, shows a toast for it and returns false, so each attempt
 * shows at most one message and sends no request. Once a reply arrives, the view is told of
 * success without the RespondBean being inspected.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ProjectNewBuildModel;
import com.midanor.jadewrench.model.bean.AddressListBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.presenter.ProjectNewBuildPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectNewBuildView;
import com.midanor.jadewrench.utils.network.Model2;
import com.pts80.framework.utils.ToastUtils;

public class ProjectNewBuildPresenterImpl extends BasePresenter2<IProjectNewBuildView> implements ProjectNewBuildPresenter {

    private final ProjectNewBuildModel model;

    public ProjectNewBuildPresenterImpl(Context context, IProjectNewBuildView view) {
        super(context, view);
        model = new ProjectNewBuildModel( context );
    }

    public void getAddressData() {
        model.getAddressData(new Model2.Callback<AddressListBean>() {
            @Override
            public void onCallback(AddressListBean bean) {
                if ( getView() != null ) {
                    getView().showAddress( bean );
                }
            }
        });
    }

    public void submit(ProjectNewBuildModel.ParamBean bean) {
        // Nothing is sent when the check fails; the toast from checkSubmitData is the only
        // feedback.
        if ( checkSubmitData( bean ) ) {
            model.submit(bean, new Model2.Callback<RespondBean>() {
                @Override
                public void onCallback(RespondBean bean) {
                    if ( getView() != null ) {
                        getView().showSubmitSuccess();
                    }
                }
            });
        }
    }

    /**
     * Fields are checked in a fixed order, and that order decides which message appears when
     * several fields are blank.
     */
    public boolean checkSubmitData(ProjectNewBuildModel.ParamBean bean) {
        // 项目名称
        if ( TextUtils.isEmpty( bean.getProjectName() ) ) {
            ToastUtils.show( getContext() , "请填写项目名称" );
            return false;
        }
        // 施工单位
        if ( TextUtils.isEmpty( bean.getImplementUnit() ) ) {
            ToastUtils.show( getContext() , "请填写施工单位" );
            return false;
        }
        // 建设单位
        if ( TextUtils.isEmpty( bean.getBuildUnit() ) ) {
            ToastUtils.show( getContext() , "请填写建设单位" );
            return false;
        }
        // 地址
        if ( TextUtils.isEmpty( bean.getProvince() ) ) {
            ToastUtils.show( getContext() , "请填写地址" );
            return false;
        }
        // 联系人
        if ( TextUtils.isEmpty( bean.getContactName() ) ) {
            ToastUtils.show( getContext() , "请填写联系人" );
            return false;
        }
        // 联系电话
        if ( TextUtils.isEmpty( bean.getContactPhone() ) ) {
            ToastUtils.show( getContext() , "请填写联系电话" );
            return false;
        }
        // 联系电话不合法
        if ( bean.getContactPhone().length() != 8 && bean.getContactPhone().length() != 11) {
            ToastUtils.show( getContext() , "联系电话不合法" );
            return false;
        }
        // 价格
        if ( TextUtils.isEmpty( bean.getEstimateCost() ) ) {
            ToastUtils.show( getContext() , "请填写工程总造价" );
            return false;
        }
        // 备注
        if ( TextUtils.isEmpty( bean.getRemark() ) ) {
            // The remark is required too, so an empty remark blocks submission even when every
            // other field is filled.
            ToastUtils.show( getContext() , " 请填写备注" );
            return false;
        }
        return true;
    }
}
