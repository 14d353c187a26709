/*
 * Second step of setting a payment password. The new and confirmation passwords are checked, then
 * saved through PayPwdTwoModel. When the model calls back, the view's page is finished.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.PayPwdTwoModel;
import com.midanor.jadewrench.ui.activity.interfaces.IPayPwdTwoView;
import com.midanor.jadewrench.utils.network.Model2;
import com.pts80.framework.utils.ToastUtils;

public class PayPwdTwoImpl extends BasePresenter2<IPayPwdTwoView> {

    private PayPwdTwoModel model;

    public PayPwdTwoImpl(Context context, IPayPwdTwoView view) {
        super(context, view);
        model = new PayPwdTwoModel(context);

    }

    public void savePwd(PayPwdTwoModel.Param param){
        if (checkSubmitData(param)){
            model.savePwd(param, new Model2.Callback<Object>() {
                @Override
                public void onCallback(Object o) {
                    // The page is finished only if a view is still attached when the model calls
                    // back.
                    if (getView()!=null){
                        getView().finishPage();
                    }
                }
            });
        }
    }

    /**
     * 校验新支付密码与确认支付密码
     */
    private  boolean checkSubmitData(PayPwdTwoModel.Param param){
        if(TextUtils.isEmpty(param.getNewPwd())){
            ToastUtils.show(getContext(),"请输入新支付密码");
            return false;
        }
        // Only a minimum of 6 is enforced, so a 7-character password also passes this check.
        if(param.getNewPwd().length()<6){
            ToastUtils.show(getContext(),"请输入6位新支付密码");
            return false;
        }
        if(TextUtils.isEmpty(param.getConfirmNewPwd())){
            ToastUtils.show(getContext(),"请再次输入新支付密码");
            return false;
        }
        // The confirmation gets its own length check, so "12345" is reported as too short rather
        // than as a mismatch.
        if(param.getConfirmNewPwd().length() < 6){
            ToastUtils.show(getContext(),"请再次输入6位新支付密码");
            return false;
        }
        // Equality is checked last, so a short confirmation gets the length message before any
        // mismatch message.
        if(!param.getNewPwd().equals(param.getConfirmNewPwd())){
            ToastUtils.show(getContext(),"新支付密码与确认新支付密码不一致");
            return false;
        }
        return true;
    }
}
