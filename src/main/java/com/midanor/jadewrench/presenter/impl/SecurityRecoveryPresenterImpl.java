/*
 * Handles account recovery by security questions: it looks up the questions registered for a phone
 * number, then submits the answers, and on success passes the returned token to the view for the
 * next step. Both requests are checked here first; a failed check shows a toast and sends no
 * request. Results arrive from SecurityRecoveryModel through the Callback methods.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.SecurityRecoveryModel;
import com.midanor.jadewrench.model.bean.SecurityRecoveryBean;
import com.midanor.jadewrench.presenter.SecurityRecoveryPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.ISecurityRecoveryView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class SecurityRecoveryPresenterImpl extends BasePresenter<ISecurityRecoveryView> implements SecurityRecoveryModel.Callback, SecurityRecoveryPresenter {

    SecurityRecoveryModel mModel;

    public SecurityRecoveryPresenterImpl(Context context, ISecurityRecoveryView iView) {
        super(context, iView);
        mModel = new SecurityRecoveryModel(context, this);
    }

    @Override
    public void getSecurityData(String phone) {
        // Only a non-empty, 11-character number reaches the model.
        if (checkPhoneNum(phone)) {
            mModel.getSecurityData(phone);
        }
    }

    private boolean checkPhoneNum(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getContext(), "请输入手机号");
            return false;
        } else if (phone.length() != 11) {
            ToastUtils.show(getContext(), "您输入的手机号不合法");
            return false;
        }
        return true;
    }

    @Override
    public void submit(SecurityRecoveryModel.ParamBean param) {
        if (checkData(param)) {
            mModel.submit(param);
        }
    }

    /**
     * Checks run in order and stop at the first failure: phone present, phone of 11 characters,
     * both question ids other than "-1", then both answers non-empty.
     */
    private boolean checkData(SecurityRecoveryModel.ParamBean param) {
        if (TextUtils.isEmpty(param.getMobilePhone())) {
            ToastUtils.show(getContext(), "请输入手机号");
            return false;
        } else if (param.getMobilePhone().length() != 11) {
            ToastUtils.show(getContext(), "您输入的手机号不合法");
            return false;
        } else if ("-1".equals(param.getSecurityQuestionId1())) {
            ToastUtils.show(getContext(), "请选择密保问题1");
            return false;
        } else if ("-1".equals(param.getSecurityQuestionId2())) {
            ToastUtils.show(getContext(), "请选择密保问题2");
            return false;
        } else if (TextUtils.isEmpty(param.getAnswer1())) {
            ToastUtils.show(getContext(), "请输入问题1答案");
            return false;
        } else if (TextUtils.isEmpty(param.getAnswer2())) {
            ToastUtils.show(getContext(), "请输入问题2答案");
            return false;
        }
        return true;
    }

    @Override
    public void onSecretQuestionData(List<SecurityRecoveryBean.DataBean> quetionData) {
        getmView().setQuestionData(quetionData);
    }

    @Override
    public void onSubmitSuccess(String oaToken) {
        // The token from a successful submit is handed to the view so the next page can use it.
        getmView().toNextPage(oaToken);
    }
}
