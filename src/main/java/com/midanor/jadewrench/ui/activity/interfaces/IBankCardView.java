/*
 * One callback that passes the screen the list of bank cards to display.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.BankCardListBean;

import java.util.List;

public interface IBankCardView {

    //显示银行卡数据
    void showBankCardData(List<BankCardListBean> data);
}
