/*
 * Binds a bank card. bindBankCard checks the payee name, the card number and the chosen bank, and
 * stops with a toast at the first problem. Otherwise it sends the request through BindBankModel.
 * The request runs on the IO scheduler and its result is delivered on the Android main thread. On
 * success it shows a toast and closes the page, provided a view is still attached.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.BindBankModel;
import com.midanor.jadewrench.model.bean.ChooseOpenBankBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.ui.activity.interfaces.IBindBankView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定银行卡
 */

public class BindBankPresenterImpl extends BasePresenter2<IBindBankView> {
    private BindBankModel mModel;

    public BindBankPresenterImpl(Context context, IBindBankView mView) {
        super(context, mView);
        mModel = new BindBankModel(context);
    }

    public void bindBankCard(String userName, String bankCardNo, ChooseOpenBankBean.DataBean openBank){
        //检验数据
        if (TextUtils.isEmpty(userName)){
            ToastUtils.show(getContext(), "请输入收款人姓名");
            return;
        }

        if (TextUtils.isEmpty(bankCardNo)){
            ToastUtils.show(getContext(), "请输入收款人储蓄卡号");
            return;
        }

        // Only a minimum length is checked: 16 characters pass, 15 are rejected, and the
        // characters themselves are not checked.
        if (bankCardNo.length() < 16){
            ToastUtils.show(getContext(), "储蓄卡号格式不正确");
            return;
        }

        if (openBank == null){
            ToastUtils.show(getContext(), "请选择银行");
            return;
        }

        mModel.bindBankCard(userName, bankCardNo, openBank)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<RespondBean>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean data) {
                        // The response can arrive after the view is gone, so a null view skips
                        // both the toast and the page close.
                        if (getView() != null){
                            ToastUtils.show(getContext(), "绑定成功");
                            getView().closePage();
                        }
                    }
                }));
    }


}
