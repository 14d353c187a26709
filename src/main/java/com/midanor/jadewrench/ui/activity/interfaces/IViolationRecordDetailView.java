/*
 * Extends IView with one method that takes the inner DataBean of a ViolationRecordDetailBean.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ViolationRecordDetailBean;

public interface IViolationRecordDetailView extends IView{
    void showPageData(ViolationRecordDetailBean.DataBean data);
}
