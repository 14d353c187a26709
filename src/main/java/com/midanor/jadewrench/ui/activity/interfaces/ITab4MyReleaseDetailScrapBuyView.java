/*
 * Contract taking one ProjectScrapDetailBean.DataBean record, an address list and a no-argument
 * signal that the update succeeded.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;

import java.util.List;

public interface ITab4MyReleaseDetailScrapBuyView {
    void showScrapBuyData(ProjectScrapDetailBean.DataBean detailBean);

    void showAddressData(List<AddressBean> address);

    void showUpdataReleaseSuccess();
}
