/*
 * Contract for a construction detail page: it loads by id, fetches the contact phone, reports with
 * text, and collects or uncollects using the loaded DataBean.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.ConstructionDetailBean;

public interface ConstructionDetailPresenter {
    void showPageView(String id);
    void getContactPhone(String id);
    void collect(ConstructionDetailBean.DataBean dataBean);
    void unCollect(ConstructionDetailBean.DataBean dataBean);
    void report(String introduction);
}
