/*
 * Fetches the bank card list: getBankCardData asks BankCardModel, and the model's showBankCardData
 * callback passes the list straight to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.BankCardModel;
import com.midanor.jadewrench.model.bean.BankCardListBean;
import com.midanor.jadewrench.presenter.BankCardPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IBankCardView;

import java.util.List;

/**
 * 银行卡数据
 *
 */
public class BankCardPresenterImpl extends BasePresenter<IBankCardView> implements BankCardPresenter, BankCardModel.Callback {
    private final BankCardModel model;

    public BankCardPresenterImpl(Context context, IBankCardView mView) {
        super(context,mView);
        // Passing this makes the presenter the model's Callback, so results come back here.
        model = new BankCardModel(context, this);
    }

    @Override
    public void getBankCardData() {
        model.getBankCardData();
    }

    @Override
    public void showBankCardData(List<BankCardListBean> bankCardListBean) {
        mView.showBankCardData(bankCardListBean);
    }
}
