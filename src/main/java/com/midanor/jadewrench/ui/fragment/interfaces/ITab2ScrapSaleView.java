/*
 * Scrap sale form view: shows a listing's detail, addresses and image paths, refreshes or clears
 * images, toggles a progress dialog, and reports success.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;

import java.util.List;

public interface ITab2ScrapSaleView {
    void showScrapSaleData(ProjectScrapDetailBean.DataBean data);

    void refreshImageView();

    void showAddressData(List<AddressBean> data);

    void setUploadImageView(List<String> paths);

    void clearImageList();

    void showProcessDialog();

    void dismissProcessDialog();

    void showReleaseSuccess();
}
