package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ChatListBean;

/**
 * 聊天会话列表
 */

public interface IContactListView extends IView {
    //设置页面数据
    void showPageData(ChatListBean data);

    //完成刷新
    void finishRefresh();

    //设置无更多数据提示
    void setNoMoreData();
}
