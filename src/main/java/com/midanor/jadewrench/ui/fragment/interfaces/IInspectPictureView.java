/*
 * Picture inspection list view: shows single-text options in a dialog, paged entries, and refresh
 * end, last-page, empty or network-error states.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.SingleTextModel;
import com.midanor.jadewrench.model.bean.InspectPictureBean;

import java.util.List;

/**
 * 全国巡检-图片巡检
 */
public interface IInspectPictureView {

    void showDialogData(List<SingleTextModel> data);

    void setListData(List<InspectPictureBean.DataBean.ListBean> data);

    void finishRefresh();

    void setNoMoreData();

    void showNData();

    void showNetworkError();
}
