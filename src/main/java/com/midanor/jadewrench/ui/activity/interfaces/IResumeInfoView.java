/*
 * Extends IView to take CategoryBean menu data, AddressBean lists, ResumeInfoBean lists and a
 * LatLng location, plus end-of-data and refresh-finished signals.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.baidu.mapapi.model.LatLng;
import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.ResumeInfoBean;

import java.util.List;

public interface IResumeInfoView extends IView {
    void setNoMoreData();
    void finishRefresh();

    void setMenuData(List<CategoryBean> data);

    void setAddressData(List<AddressBean> addressBeanList);

    void setListData(List<ResumeInfoBean> infoBeanList);

    /**
     * LatLng is the Baidu map SDK type, so any implementer depends on that library.
     */
    void setLocationData(LatLng latLng);
}
