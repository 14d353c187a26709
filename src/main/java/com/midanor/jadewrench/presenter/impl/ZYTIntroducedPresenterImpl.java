/*
 * Presenter that binds its view through BasePresenter2 and builds a ZYTIntroducedModel from the
 * context, with no methods beyond the constructor.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ZYTIntroducedModel;
import com.midanor.jadewrench.ui.activity.interfaces.IZYTIntroducedView;

public class ZYTIntroducedPresenterImpl extends BasePresenter2<IZYTIntroducedView> {

    private ZYTIntroducedModel mModel;

    public ZYTIntroducedPresenterImpl(Context context, IZYTIntroducedView view) {
        super(context, view);
        mModel = new ZYTIntroducedModel(context);
    }

}
