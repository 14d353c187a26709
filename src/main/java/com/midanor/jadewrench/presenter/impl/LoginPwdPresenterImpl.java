/*
 * Changes the login password. savePwd checks the old, new and confirm fields locally and only then
 * sends them to a LoginPwdModel, whose Model3.Callback reports success or an error message. On
 * success it shows a toast and moves the view to the personal centre; on failure it shows the
 * returned message as a toast.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.LoginPwdModel;
import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.ui.activity.interfaces.ILoginPwdView;
import com.pts80.framework.utils.ToastUtils;

public class LoginPwdPresenterImpl extends BasePresenter2<ILoginPwdView> {

    private LoginPwdModel mModel;

    public LoginPwdPresenterImpl(Context context, ILoginPwdView view) {
        super(context, view);
        mModel=new LoginPwdModel(context);
    }

    public void savePwd(LoginPwdModel.ParamBean param){
        // Nothing is sent to the model when validation fails, because checkData has already shown
        // the reason.
        if(checkData(param)){
            mModel.savePwd(param, new Model3.Callback<RespondBean>() {
                @Override
                public void onSuccess(RespondBean respondBean) {
                    // Success handling runs only while a view is present; onFailure below shows
                    // its toast without this check.
                    if(getView()!=null){
                        ToastUtils.show(getContext(),"修改成功");
                        getView().toPersonCenter();
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    ToastUtils.show(getContext(),errMsg);
                }
            });
        }
    }

    /**
     * Checks stop at the first problem and show one toast for it, in this order: old password, new
     * password, confirmation, then match.
     */
    private boolean checkData(LoginPwdModel.ParamBean param) {
        if (TextUtils.isEmpty(param.getOldPwd())) {
            ToastUtils.show(getContext(),"请填写旧密码");
            return false;
        }
        if (TextUtils.isEmpty(param.getNewPwd())) {
            ToastUtils.show(getContext(),"请填写新密码");
            return false;
        }
        if (TextUtils.isEmpty(param.getConfirmPwd())) {
            ToastUtils.show(getContext(),"请填写确认密码");
            return false;
        }
        // The earlier isEmpty checks guarantee both values are non-null here; the comparison is
        // exact, so a trailing space makes them differ.
        if (!param.getNewPwd().equals(param.getConfirmPwd())) {
            ToastUtils.show(getContext(),"新密码与确认密码不一致");
            return false;
        }
        return true;
    }
}
