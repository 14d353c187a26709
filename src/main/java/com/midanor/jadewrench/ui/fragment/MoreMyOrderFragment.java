/*
 * Gives the base fragment its layout resource and declares the tab strip and non-scrolling pager
 * that its binding class assigns from that layout; the three setup overrides have empty bodies.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseFragment;
import com.pts80.framework.ui.NoScrollViewPager;

public class MoreMyOrderFragment extends BaseFragment {
    @BindView(R.id.tlt_tabView_moreMyOrder)
    TabLayout mTltTabView;
    @BindView(R.id.vp_pager_moreMyOrder)
    NoScrollViewPager mVpPager;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_more_my_order;
    }

    @Override
    public void initViews(View ViewContent) {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initEvent() {

    }
}
