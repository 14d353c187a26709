/*
 * Extends IView with one callback that sets page data from a ShopEvaluationBean.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ShopEvaluationBean;

public interface IShopEvaluationView  extends IView{
   void setPageData(ShopEvaluationBean shopEvaluationBean);
}
