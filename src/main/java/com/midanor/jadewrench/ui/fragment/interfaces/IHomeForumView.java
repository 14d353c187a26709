/*
 * Home forum feed view: receives list pages and adverts, ends refresh or marks the last page, and
 * reports whether following succeeded or failed.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.HomeForumBean;

import java.util.List;

/**
 * 首页论坛模块
 */
public interface IHomeForumView {

    void showListData(List<HomeForumBean.DataBean.ListBean> data);

    void finishRefresh();

    void setNoMoreData();

    void showAttentionSuccess();

    void showAttentionFailed();

    void showAdv(List<AdvertBean> advData);
}
