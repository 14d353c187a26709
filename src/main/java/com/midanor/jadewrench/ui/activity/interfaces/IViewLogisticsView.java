/*
 * Extends IView with one method that takes the whole ViewLogisticsBean rather than an inner data
 * record.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ViewLogisticsBean;

public interface IViewLogisticsView extends IView{

    void setPageData(ViewLogisticsBean viewLogisticsBean);

}
