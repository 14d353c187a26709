/*
 * Does not extend IView; shows AddressBean lists and ConstructionDetailBean data, and is told when
 * a release succeeds.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ConstructionDetailBean;

import java.util.List;

public interface IReleaseConstructionView {
    void showAddressData(List<AddressBean> data);
    void showPageData(ConstructionDetailBean.DataBean data);
    void ReleaseSuccess();
}
