package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.MallHomeListBean;

import java.util.List;

/**
 * @describe：工具商城首页
 */

public interface IMallHomeView  {
    //展示轮播图数据
    void showCbView(List<AdvertBean> data);

    //展示车型热卖列表
    void showHotListData(List<MallHomeListBean.DataBean.HotListBean> data);

    //展示猜你喜欢的列表
    void showGuessListData(List<MallHomeListBean.DataBean.LikeListBean> data);

}
