/*
 * Does not extend IView; shows a list of RefundRecordListBean entries.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.RefundRecordListBean;

import java.util.List;

public interface IRefundRecordView {
    void showListData(List<RefundRecordListBean> beanList);
}
