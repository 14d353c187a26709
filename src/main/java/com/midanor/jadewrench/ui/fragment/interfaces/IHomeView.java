/*
 * Home screen view that a presenter fills section by section: notices, adverts, device and scrap
 * listings, construction and engineering lists, and check-in figures.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceListBean;
import com.midanor.jadewrench.model.bean.ProjectScrapListBean;
import com.midanor.jadewrench.ui.widget.IndexBase;

import java.util.List;

/**
 * 首页
 */
public interface IHomeView extends IView{

    void showNoticeData(List<IndexBase> data);

    void showAdv(List<AdvertBean> data);

    void showDeviceData(List<ProjectDeviceListBean.DataBean.ListBean> data);

    void showScrapData(List<ProjectScrapListBean.DataBean.ListBean> data);

    void showConstructionData(List<EngineeringListBean.DataBean.ListBean> data);
    void showEngineeringListData(List<EngineeringListBean.DataBean.ListBean> data);

    /**
     * Receives the number of signed-in days and two point totals for the check-in display.
     */
    void ShowSignInDay(int signDays, int checkInPoint, int allSignPoint);
}
