package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.AddPopularizeBean;

/**
 * 添加推广
 */

public interface IAddPopularizeView extends IView {

    //显示页面数据
    void showPageData(AddPopularizeBean.DataBean data);

    //显示推广费用
    void showPromotionPrice(double currentPrice);

    //完成页面
    void finishPage();
}
