/*
 * Extends IView to take lists of ReleaseAndAttentionTipBean items and be told when data runs out
 * or refreshing ends.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ReleaseAndAttentionTipBean;

import java.util.List;

public interface IMyPostView extends IView {
    void setListData(List<ReleaseAndAttentionTipBean.DataBean.ListBean> beanList);
    void onNoMoreData();
    void finishRefresh();
}
