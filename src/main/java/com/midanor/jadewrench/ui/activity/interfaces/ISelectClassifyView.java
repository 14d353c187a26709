/*
 * Does not extend IView; sets page data from a list of SelectClassifyBean category list beans.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.SelectClassifyBean;

import java.util.List;

public interface ISelectClassifyView {
    void setPageData(List<SelectClassifyBean.DataBean.CategoryListBean> listBians);
}
