/*
 * Presenter that only binds the context and view through BasePresenter2 and adds no behaviour of
 * its own.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.ui.activity.interfaces.IUserGuideView;

public class UserGuidePresenterImpl extends BasePresenter2<IUserGuideView> {

    public UserGuidePresenterImpl(Context context, IUserGuideView view) {
        super(context, view);
    }
}
