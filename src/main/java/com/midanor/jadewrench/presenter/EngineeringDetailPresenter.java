/*
 * Contract for an engineering detail page: it loads by id, gets the contact phone, collects or
 * uncollects with the loaded DataBean, and handles report and address lookup.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.EngineeringDetailBean;

public interface EngineeringDetailPresenter {
    void showPageView(String id);
    void getContactPhone(String id);
    void collect(EngineeringDetailBean.DataBean dataBean);
    void unCollect(EngineeringDetailBean.DataBean dataBean);
    void report(String id);
    void getAddressData(String address);
}
