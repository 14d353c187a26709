/*
 * Does not extend IView; shows a list of ReportProgressBean.DataBean entries.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.ReportProgressBean;

import java.util.List;

public interface IRefundRecordDetailView {
    void showListData(List<ReportProgressBean.DataBean> beanList);
}
