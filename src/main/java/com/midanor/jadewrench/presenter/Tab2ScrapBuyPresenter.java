/*
 * Four void calls; buy data loads by scrap id, release takes category strings, and upload takes
 * NetworkImageBean entries.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.NetworkImageBean;

import java.util.List;

public interface Tab2ScrapBuyPresenter {

    public void getAddress();

    public void getScrapBuyData(String scrapId);

    public void releaseScrapInfo(List<String> cateData);

    public void uploadImage(List<NetworkImageBean> networkImages);
}
