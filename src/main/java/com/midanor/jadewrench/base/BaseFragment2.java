/*
 * Pairs a fragment with its presenter: the presenter is made once per fragment instance, reachable
 * through getPresenter, and the fragment detaches itself as the view when destroyed.
 */
package com.midanor.jadewrench.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the MVP fragments. The presenter from createPresenter is made in onCreate and loses its
 * view in onDestroy; onCreateView inflates setLayoutResID, binds the views, then calls
 * initViews, initData and initEvent in that order.
 */
public abstract class BaseFragment2<V extends IView, P extends BasePresenter2<V>> extends Fragment {

    private P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made after super.onCreate, and since onCreate comes before onCreateView, the presenter
        // already exists when initViews, initData and initEvent run.
        mPresenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutResID(), container, false);
        ButterKnife.bind(this, view);
        initViews(view);
        initData();
        initEvent();
        return view;
    }

    protected abstract P createPresenter();

    public P getPresenter() {
        return mPresenter;
    }

    public abstract int setLayoutResID();

    public abstract void initViews(View view);

    public abstract void initData();

    public abstract void initEvent();

    @Override
    @SuppressWarnings("unchecked")
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The fragment passes itself as the view, so a subclass is expected to implement V;
            // after this call the presenter's getView returns null.
            mPresenter.detachView((V) this);
        }
    }
}
