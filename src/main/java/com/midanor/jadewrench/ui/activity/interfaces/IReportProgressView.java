/*
 * Extends IView with one callback showing a list of ReportProgressBean.DataBean entries.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ReportProgressBean;

import java.util.List;

public interface IReportProgressView extends IView {
    void showPageData(List<ReportProgressBean.DataBean> beanList);
}
