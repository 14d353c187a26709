/*
 * Presenter for a push-message screen that only passes the Context and view to BasePresenter2 and
 * adds no behaviour.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.ui.activity.interfaces.IJPushMessageView;

public class JPushMessagePresenterImpl extends BasePresenter2<IJPushMessageView> {

    public JPushMessagePresenterImpl(Context context, IJPushMessageView iJPushMessageView) {
        super(context, iJPushMessageView);
    }
}
