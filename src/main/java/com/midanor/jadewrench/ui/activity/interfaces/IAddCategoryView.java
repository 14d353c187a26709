package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.CategoryListBean;

import java.util.List;

/**
 * 第一次进入，选择期望采购的商品种类
 */

public interface IAddCategoryView extends IView{
    //设置页面数据
    void setPageData(List<CategoryListBean> data);
}
