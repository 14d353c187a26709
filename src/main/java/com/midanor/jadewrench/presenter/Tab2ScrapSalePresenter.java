/*
 * Same four-call shape as the scrap buy contract, but its image upload method is named uploadImgs.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.NetworkImageBean;

import java.util.List;

public interface Tab2ScrapSalePresenter {
    public void getAddress();

    public void getScrapSaleData(String scrapId);

    public void releaseScrapInfo(List<String> cateData);

    public void uploadImgs(List<NetworkImageBean> networkImages);
}
