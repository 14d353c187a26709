/*
 * Does not extend IView; shows nested RecommendBean list items and a recommend code string, with
 * end-of-data and refresh-finished signals.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.RecommendBean;

import java.util.List;

public interface IRecommendView {
    void setNoMoreData();
    void finishRefresh();
    void showListData(List<RecommendBean.DataBean.ListBeanX.ListBean> beanList);
    void showRecommendCode(String str);
}
