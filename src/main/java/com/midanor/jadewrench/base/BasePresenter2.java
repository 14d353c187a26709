/*
 * Gives presenters the context and view passed to their constructor.
 */
package com.midanor.jadewrench.base;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Base presenter: keeps the context and, weakly, the view it was made with (UpdatePresenterImpl
 * sets mView itself). After detachView, getView() returns null, so the presenters check it before
 * updating a page that has gone.
 */
public class BasePresenter2<V extends IView> {

    private Context mContext;
    protected WeakReference<V> mView;

    public BasePresenter2(Context context, V view) {
        this.mContext = context;
        this.mView = new WeakReference<>(view);
    }

    public Context getContext() {
        return mContext;
    }

    public V getView() {
        // Null both after detachView, which drops the reference, and once the view has been
        // garbage-collected, since it is only weakly held.
        return mView == null ? null : mView.get();
    }

    /**
     * Called by BaseActivity2 / BaseFragment2 when their page is destroyed.
     */
    protected void detachView(V view) {
        // The argument is not used; whichever view is passed, the reference is cleared.
        mView = null;
    }
}
