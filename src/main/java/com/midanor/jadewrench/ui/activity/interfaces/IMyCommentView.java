package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.CommentBean;

import java.util.List;

/**
 * 我的列表
 */

public interface IMyCommentView extends IView {
    //完成刷新数据
    void finishRefresh();

    //设置刷新数据
    void showListData(List<CommentBean.DataBean.ListBean> data);

    //设置无更多数据提示
    void setNoMoreData();
}
