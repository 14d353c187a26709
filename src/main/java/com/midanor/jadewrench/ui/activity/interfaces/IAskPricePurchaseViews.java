/*
 * Callbacks for a purchase-request list: deliver a page of entries, end the refresh or load-more
 * state, or report a failed load.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AskPricePurchaseBeans;

import java.util.List;

public interface IAskPricePurchaseViews {

    //设置刷新数据
    void showListData(List<AskPricePurchaseBeans.DataBean> data);

    //完成刷新数据
    void finishRefreshLoadMore();

    void onLoadMordFailed();
}
