/*
 * Extends IView to set ReportManagementBean list items as page data, store report types as a
 * SelectBean list, and receive end-of-data and refresh-finished signals.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ReportManagementBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface IReportManagementView extends IView {
    void setPageData(List<ReportManagementBean.DataBean.ListBean>   listBeans);
    void saveReportType(List<SelectBean>   stringList);
    void setNoMoreData();
    void finishRefresh();
}
