/*
 * Paged engineering list view: a presenter supplies category menu entries, list items and
 * addresses, then ends a refresh or marks that no more pages exist. It also receives the current
 * map coordinates as a Baidu LatLng.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.baidu.mapapi.model.LatLng;
import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程/暴料
 */
public interface IEngineeringView extends IView{

    void setMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> menuList);

    void setListData(List<EngineeringListBean.DataBean.ListBean> listData);

    void setAddressData(List<AddressBean> data);

    void finishRefresh();

    void setNoMoreData();

    void setLocationData(LatLng mCurrentLatLng);
}
