/*
 * Does not extend IView; both callbacks take lists of ProductCommentBean list items, one for page
 * data and one for comments.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.ProductCommentBean;

import java.util.List;

public interface IProductCommentView {
    void onPageData(List<ProductCommentBean.DataBean.ListBean> beanList);

    void onShowCommentData(List<ProductCommentBean.DataBean.ListBean> listBeans);
}
