/*
 * Project device list view: a presenter supplies category menu entries, paged device items and
 * addresses, and ends refresh or marks the last page. onLocation opens province and city selection
 * for one listing type and published item id.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程设备
 */
public interface IProjectDeviceView {

    void setMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> menuList);

    void setListData(List<ProjectDeviceListBean.DataBean.ListBean> data);

    void setAddressData(List<AddressBean> data);

    void finishRefresh();

    void setNoMoreData();

    /**
     * 选择省市
     *
     * @param type         1:出让设备/全部设备 2:求购设备 3:租机设备
     * @param pubRelatedId 发布id
     */
    void onLocation(int type, int pubRelatedId);
}
