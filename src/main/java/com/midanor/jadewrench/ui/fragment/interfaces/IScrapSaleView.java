/*
 * Scrap release form view that receives category data and addresses from its presenter to fill the
 * sale form.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ScrapSaleCategoryBean;

import java.util.List;

/**
 * 露天废料发布
 */
public interface IScrapSaleView {

    void ShowCategoryData(List<ScrapSaleCategoryBean.DataBean> data);

    void showAddressData(List<AddressBean> data);


}
