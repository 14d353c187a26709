/*
 * Callbacks for a chat screen, extending IView: append one message or replace the whole list,
 * redraw, end a refresh, mark that no older history exists, and clear the input.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ChatItemBean;

import java.util.List;

public interface IChatView extends IView {

    //添加单挑消息
    void addMessage(ChatItemBean data);

    //刷新整体数据
    void refreshData();

    //设置刷新数据
    void showPageData(List<ChatItemBean> data);

    //完成刷新数据
    void finishRefresh();

    void clearEdiText();

    //设置无更多数据提示
    void setNoMoreData();

}
