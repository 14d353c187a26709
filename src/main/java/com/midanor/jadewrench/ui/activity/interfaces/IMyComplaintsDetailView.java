/*
 * Contract for complaint details, extending IView, with one callback that sets the page from the
 * detail data bean.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ComplaintsDetailBean;

/**
 * @describe：投诉详情
 */

public interface IMyComplaintsDetailView extends IView{

    void setPageData(ComplaintsDetailBean.DataBean data);

}
