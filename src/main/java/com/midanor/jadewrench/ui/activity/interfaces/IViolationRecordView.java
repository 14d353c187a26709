/*
 * Paged list contract on top of IView: setPageData takes one page of rows, while finishRefresh and
 * setNoMoreData carry no data and report the loading state.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ViolationRecordBean;

import java.util.List;

public interface IViolationRecordView extends IView{

    void setPageData(List<ViolationRecordBean.DataBean.ListBean> data);

    void finishRefresh();

    void setNoMoreData();

}
