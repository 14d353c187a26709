/*
 * Contract, extending IView, that takes the list of opening-bank entries for the screen to load.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ChooseOpenBankBean;

import java.util.List;

public interface IChooseOpenBankView extends IView{

    void loadData(List<ChooseOpenBankBean.DataBean> data);
}
