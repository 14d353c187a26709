/*
 * Callbacks for a list of followed users read from CollectionPresenterBean: show a page, end the
 * refresh, and mark that no more data exists.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.CollectionPresenterBean;

import java.util.List;

public interface ICollectionPresenterView {


    //设置刷新数据
    void showListData(List<CollectionPresenterBean.DataBean.FollowUserListBean.ListBean> data);

    //完成刷新数据
    void finishRefresh();


    //设置无更多数据提示
    void setNoMoreData();

}
