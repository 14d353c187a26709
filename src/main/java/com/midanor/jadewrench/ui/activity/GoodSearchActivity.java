/*
 * Search page: it supplies its layout and the title 搜索 and builds its presenter. Data loading and
 * event setup are left empty, so nothing runs after the views are shown.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.presenter.impl.GoodSearchPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IGoodSearchView;

/**
 * 询价搜索：the ask-price page opens it from its search box; its presenter and view have no calls
 * yet, so it shows the page only.
 */
public class GoodSearchActivity extends BaseActivity2<IGoodSearchView, GoodSearchPresenterImpl> implements IGoodSearchView {

    @Override
    protected GoodSearchPresenterImpl createPresenter() {
        // The activity fills both constructor arguments of the presenter.
        return new GoodSearchPresenterImpl(this, this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_good_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("搜索");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
