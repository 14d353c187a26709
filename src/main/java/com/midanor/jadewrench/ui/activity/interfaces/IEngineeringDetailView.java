/*
 * Callbacks for engineering details, extending IView: the page data, the contact phone for the
 * dialog, the reported and collected flags, and a LatLonBean location.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.EngineeringDetailBean;
import com.midanor.jadewrench.model.bean.LatLonBean;

public interface IEngineeringDetailView extends IView {

    //设置页面数据
    void setPageData(EngineeringDetailBean.DataBean data);

    //联系弹窗信息
    void setContactDialogData(String phone);

    //设置举报
    void setReportView(boolean reported);

    //设置收藏
    void setCollectView(boolean collected);

    void saveLocationData(LatLonBean data);
}
