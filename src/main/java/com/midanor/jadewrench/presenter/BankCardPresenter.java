package com.midanor.jadewrench.presenter;

/**
 * 银行卡数据Presenter
 */
public interface BankCardPresenter {
    //获取银行卡数据
    void getBankCardData();
}
