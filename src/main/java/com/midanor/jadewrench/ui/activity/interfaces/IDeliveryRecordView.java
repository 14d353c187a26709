/*
 * Callbacks for a delivery-record list: show a page of records, confirm a deletion, and mark that
 * no more records remain.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.DeliveryRecordBean;

import java.util.List;

public interface IDeliveryRecordView {
     void showListData(List<DeliveryRecordBean.DataBean.ListBean> data);

    void showDeleteSuccess();

    void setNoMoreData();
}
