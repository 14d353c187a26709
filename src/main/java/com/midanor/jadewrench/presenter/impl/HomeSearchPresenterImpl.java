/*
 * Presenter for the home search screen, built on BasePresenter2. Its constructor stores the
 * Context and view in the base class, then creates a HomeSearchModel from the same Context, and it
 * declares no methods of its own.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.HomeSearchModel;
import com.midanor.jadewrench.presenter.HomeSearchPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IHomeSearchView;

public class HomeSearchPresenterImpl extends BasePresenter2<IHomeSearchView> implements HomeSearchPresenter {

    private final HomeSearchModel model;

    public HomeSearchPresenterImpl(Context context, IHomeSearchView iHomeSearchView) {
        super(context, iHomeSearchView);
        this.model = new HomeSearchModel(context);
    }
}
