/*
 * Does not extend IView; shows ConstructionDetailBean data and AddressBean lists, and signals a
 * successful update, taking the same data types as IReleaseConstructionView.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ConstructionDetailBean;

import java.util.List;

public interface ITab4MyReleaseDetailConstructionView  {
    void showPageData(ConstructionDetailBean.DataBean data);

    void showAddressData(List<AddressBean> data); // 地址

    void UpdataReleaseSuccess();
}
