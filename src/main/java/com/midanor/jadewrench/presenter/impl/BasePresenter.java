/*
 * Holds the context and view shared by the presenters that extend it; subclasses reach the view
 * through mView or getmView.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

public abstract class BasePresenter<C> {
    private Context context;
    protected C mView;

    public BasePresenter(Context context, C mView) {
        this.context = context;
        this.mView = mView;
    }

    public Context getContext() {
        return context;
    }
    public C getmView() {
        return mView;
    }
}
