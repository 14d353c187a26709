/*
 * Extends IView with three loaders: one bank card record, the withdraw parameters and the balance,
 * which arrives as a String rather than a number.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ChooseBankBean;
import com.midanor.jadewrench.model.bean.WithDrawBean;

public interface IWithdrawView extends IView{

    void loadBankCardData(ChooseBankBean.DataBean data);

    void loadWithdrawParam(WithDrawBean data);

    void loadBalance(String data);

}
