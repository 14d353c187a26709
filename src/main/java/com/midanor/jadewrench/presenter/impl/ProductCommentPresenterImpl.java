/*
 * Pages a product's comments through ProductCommentModel, which receives this presenter as its
 * callback together with the refresh layout. The presenter owns pageNum, and every request uses
 * the page size "20". On failure the model reports a page number, and that number replaces
 * pageNum.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.ProductCommentModel;
import com.midanor.jadewrench.model.bean.ProductCommentBean;
import com.midanor.jadewrench.presenter.ProductCommentPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IProductCommentView;

import java.util.List;

public class ProductCommentPresenterImpl extends BasePresenter<IProductCommentView> implements ProductCommentPresenter , ProductCommentModel.Callback {

    private int pageNum = 1;
    /**
     * Passed to the model as a string on every request, not as a number.
     */
    private String pageSize = "20";
    private final ProductCommentModel model;

    public ProductCommentPresenterImpl(Context context, IProductCommentView view , TwinklingRefreshLayout refreshLayout) {
        super(context, view);
        model = new ProductCommentModel(context,this,refreshLayout);
    }

    @Override
    public void getPageData(String id) {
        // A fresh load always restarts at page 1, whatever paging came before.
        pageNum = 1;
        model.getPageData(id, pageNum,pageSize);
    }

    @Override
    public void getNextPageData(String id) {
        // Moves forward before the request; getCommentFailed lets the model set the page back when
        // the load fails.
        pageNum++;
        model.getPageData(id, pageNum,pageSize);
    }

    @Override
    public void onShowCommentData(List<ProductCommentBean.DataBean.ListBean> listBean) {
        mView.onShowCommentData(listBean);
    }

    @Override
    public void getCommentFailed(int pageNum) {
        // Takes whatever page number the model reports, so the model decides the value to roll
        // back to.
        this.pageNum = pageNum;
    }
}
