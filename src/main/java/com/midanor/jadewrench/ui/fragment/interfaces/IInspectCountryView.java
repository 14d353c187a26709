/*
 * Nationwide inspection list view: a presenter supplies the province filter list and paged
 * inspection entries, and drives refresh end, last-page, empty and network-error states.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.InspectCountryBean;
import com.midanor.jadewrench.model.bean.ProvinceForInspectBean;

import java.util.List;

/**
 * 工程巡检-全国巡检
 */
public interface IInspectCountryView extends IView{

    void setProListData(List<ProvinceForInspectBean.DataBean> data);

    void setListData(List<InspectCountryBean.DataBean.ListBean> data);

    void finishRefresh();

    void setNoMoreData();

    void showNData();

    void showNetworkError();
}
