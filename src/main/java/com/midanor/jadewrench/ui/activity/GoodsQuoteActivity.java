/*
 * Quote page: the base class shows the layout and this class sets the title 报价. initData asks the
 * presenter for page data, which comes back through showPageData, and that callback is empty.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.AskPricePurchaseBean;
import com.midanor.jadewrench.presenter.impl.GoodsQuotePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IGoodsQuoteView;

/**
 * 报价（询价采购列表的“开始报价”）：its presenter builds its sample data on the device and hands
 * nothing on, so the page shows its title only.
 */
public class GoodsQuoteActivity extends BaseActivity2<IGoodsQuoteView, GoodsQuotePresenterImpl> implements IGoodsQuoteView {

    @Override
    protected GoodsQuotePresenterImpl createPresenter() {
        return new GoodsQuotePresenterImpl(this, this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_goods_quote;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("报价");
    }

    @Override
    public void initData() {
        // The request's result can reach the screen only through showPageData below.
        getPresenter().getPageData();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showPageData(AskPricePurchaseBean data) {

    }
}
