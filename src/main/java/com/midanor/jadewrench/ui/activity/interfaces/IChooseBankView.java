package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ChooseBankBean;
import com.midanor.jadewrench.model.bean.SettingBean;

import java.util.List;

/**
 * @describe： 提现
 */

public interface IChooseBankView extends IView {

    /**
     * 加载数据
     * @param data
     */
    void loadData(List<ChooseBankBean.DataBean> data);

    /**
     * 刷新默认的银行卡
     * @param data
     */
    void refreshDefaultBankCard(ChooseBankBean.DataBean data, int position);


    /**
     * 刷新解绑的银行卡
     * @param position
     */
    void refreshUnBindBankCard(int position);

    /**
     * 获取提现验证的情况
     * @param data
     */
    void getVerifyData(SettingBean data);

}
