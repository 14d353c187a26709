/*
 * Validates a loan application form and submits it. Required fields are checked in a fixed order:
 * name, phone, amount, region, address, the mortgage item when needed, and project name. The first
 * empty field shows a toast naming it and stops, so only one message appears per attempt. Only a
 * form that passes every check reaches ZYTApplyModel.submit. Its response is observed on the main
 * thread, and on success the view shows a tip dialog.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ZYTApplyModel;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.ui.activity.interfaces.IZYTApplyView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 贷款申请
 */
public class ZYTApplyPresenterImpl extends BasePresenter2<IZYTApplyView> {

    private ZYTApplyModel mModel;

    public ZYTApplyPresenterImpl(Context context, IZYTApplyView view) {
        super(context, view);
        mModel = new ZYTApplyModel(context);
    }

    public void submitData(ZYTApplyModel.Parameter parameter) {
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(parameter.mName)) {
            ToastUtils.show(getContext(), "请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(parameter.mPhone)) {
            ToastUtils.show(getContext(), "请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(parameter.mMoney)) {
            ToastUtils.show(getContext(), "请填写贷款金额");
            return;
        }
        if (TextUtils.isEmpty(parameter.mProvinceName)) {
            ToastUtils.show(getContext(), "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(parameter.mAddress)) {
            ToastUtils.show(getContext(), "请填写详细地址");
            return;
        }
        // A mortgage item is required only when mIsMortgage is "1". For any other value the item
        // is cleared to null, so text typed earlier is not submitted with the form.
        if (parameter.mIsMortgage.equals("1")) {
            if (TextUtils.isEmpty(parameter.mMortgageGood)) {
                ToastUtils.show(getContext(), "请填写物品");
                return;
            }
        } else {
            parameter.mMortgageGood = null;
        }
        if (TextUtils.isEmpty(parameter.mProjectName)) {
            ToastUtils.show(getContext(), "请填写工程名称");
            return;
        }
        mModel.submit(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean data) {
                        getView().showTipDialog();
                    }
                }));
    }
}
