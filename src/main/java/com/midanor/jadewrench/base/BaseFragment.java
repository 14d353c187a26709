/*
 * Fixes the startup order for fragments that do not send requests through a listener: inflate the
 * layout from setLayoutResID, bind views with ButterKnife, then hand the root to initViews before
 * data and event setup. requestPermission works as in BaseCommonActivity, with the fragment itself
 * as the callback target.
 */
package com.midanor.jadewrench.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.yanzhenjie.permission.AndPermission;

/**
 * Base of the plain fragments. onCreateView inflates setLayoutResID, binds the views, then calls
 * initViews, initDatas and initEvent in that order.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Assigned by Tab2ScrapBuyFragment_ViewBinding (tv_original_price, tv_push_number), which
     * binds fields that fragment does not declare itself.
     */
    public TextView mTvOriginalPrice;
    public TextView mTvPushNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated unattached and returned, so the fragment manager places it in the
        // container.
        View view = inflater.inflate(setLayoutResID(), container, false);
        ButterKnife.bind(this, view);
        initViews(view);
        initDatas();
        // initEvent comes last, so listeners can rely on the views and data set up by the two
        // calls before it.
        initEvent();
        return view;
    }

    public abstract int setLayoutResID();

    public abstract void initViews(View view);

    public abstract void initDatas();

    public abstract void initEvent();

    /**
     * Asks for one permission. The answer goes to this fragment's @PermissionYes(requestCode) or
     * @PermissionNo(requestCode) method.
     */
    public void requestPermission(int requestCode, String permission) {
        AndPermission.with(this)
                .requestCode(requestCode)
                .permission(permission)
                .callback(this)
                .start();
    }
}
