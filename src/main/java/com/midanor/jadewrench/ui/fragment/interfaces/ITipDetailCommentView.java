/*
 * Post comment list view that loads paged comments, ends a refresh, and marks that no more pages
 * remain.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.TipDetailCommentBean;

import java.util.List;

/**
 * 帖子详情-说说
 */
public interface ITipDetailCommentView extends IView{

    void loadData(List<TipDetailCommentBean.DataBean.ListBean> data);

    void finishRefresh();

    void setNoMoreData();
}
