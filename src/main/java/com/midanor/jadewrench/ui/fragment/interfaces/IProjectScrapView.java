/*
 * Project scrap list view: the presenter supplies category menu entries, paged scrap items and
 * addresses, and ends refresh or marks the last page. onLocation starts province and city choice
 * for a scrap listing type and item id.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectScrapListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程废料
 */
public interface IProjectScrapView {

    void setMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> menuList);

    void setListData(List<ProjectScrapListBean.DataBean.ListBean> data);

    void setAddressData(List<AddressBean> data);

    void finishRefresh();

    void setNoMoreData();

    /**
     * 选择省市
     * @param type 1:出售废料/全部废料 2:求购废料
     * @param pubRelatedId 条目id
     */
    void onLocation(int type, int pubRelatedId);
}
