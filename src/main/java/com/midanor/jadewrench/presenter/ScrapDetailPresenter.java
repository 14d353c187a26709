/*
 * Six void calls; most take id strings, but collect and unCollect take the whole
 * ProjectScrapDetailBean.DataBean, and getContactWay adds a contact type.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;

public interface ScrapDetailPresenter {

    void getScrapDetail(String code);

    void getAddressData(String scrapId);

    void report(String scrapId);

    void collect(ProjectScrapDetailBean.DataBean mProjectScrapDetailBean);

    void unCollect(ProjectScrapDetailBean.DataBean mProjectScrapDetailBean);

    void getContactWay(String id, String contactType);
}
