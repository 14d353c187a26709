package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.AskPricePurchaseBean;

/**
 * 好货求购（求购详情）
 */

public interface IAskPricePurchaseView extends IView {
    //设置页面数据
    void showPageData(AskPricePurchaseBean data);

}
