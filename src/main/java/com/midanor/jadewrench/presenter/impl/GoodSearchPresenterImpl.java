/*
 * Creates a GoodSearchModel from the context and keeps it in a final field; the class declares no
 * other members, so its behavior comes from BasePresenter2.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.GoodSearchModel;
import com.midanor.jadewrench.presenter.GoodSearchPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IGoodSearchView;

public class GoodSearchPresenterImpl extends BasePresenter2<IGoodSearchView> implements GoodSearchPresenter {
    private final GoodSearchModel model;
    public GoodSearchPresenterImpl(Context context, IGoodSearchView iGoodSearchView) {
        super(context, iGoodSearchView);
        model = new GoodSearchModel(context);
    }
}
