/*
 * Callbacks for a shop home page: the shop list and the shop's own data, the end of loading, a
 * failed load-more, and success or failure of collect and uncollect requests.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.HomeShopBean;
import com.midanor.jadewrench.model.bean.HomeShopListBean;

import java.util.List;

public interface IHomeShopView {


    //显示商铺列表数据
    void showListData(List<HomeShopListBean.DataBean> data);

    //显示页面数据
    void showHomeShopData(HomeShopBean.DataBean homeShopData);

    //完成最后一次加载
    void onFinishRefresh();

    //设置加载更多失败
    void setLoadMoreFalse();

    //点击收藏或取消收藏后接口请求成功的回调
    void collectOrUnCollectSuccess();

    //点击收藏或取消收藏后接口请求失败的回调
    void collectOrUnCollectFailed();

}
