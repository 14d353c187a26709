/*
 * Extends IView to show product detail data, report the collect or uncollect outcome, style the
 * collect view from a boolean, and confirm adding to the shop car.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ProductDetailBean;

public interface IProductDetailView extends IView {
    void setPageData(ProductDetailBean.DataBean dataBean);

    void collectOrUnCollectSuccess();

    void collectOrUnCollectFailed();

    void setCollectViewStyle(boolean bool);

    void addShopCarSuccess();
}
