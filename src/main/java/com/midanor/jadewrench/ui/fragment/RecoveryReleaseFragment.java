/*
 * Hosts the recovery publish page: a tab row linked to a pager whose pages come from
 * RecoveryReleaseAdapter on the child fragment manager, plus a back arrow that finishes the
 * activity. It sets the window to keep the soft keyboard hidden and to pan, both when the layout
 * is chosen and on each resume.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.RecoveryReleaseAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.pts80.framework.ui.NoScrollViewPager;

import org.json.JSONObject;

/**
 * 功能：变废为宝发布信息Fragment
 *
 */
public class RecoveryReleaseFragment extends BaseCommonFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.viewPage_scrap)
    NoScrollViewPager mViewPageScrap;
    @BindView(R.id.tabLayout_scrap)
    TabLayout mTabLayoutScrap;
    Unbinder unbinder;

    private RecoveryReleaseAdapter adapter;

    @Override
    public int setLayoutResID() {
        // The window's keyboard mode is set as the layout is chosen, and onResume applies it again
        // each time the page returns.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_recovery_release;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initDatas() {
        mTvTitle.setText("变废为宝发布");
        // The child fragment manager makes the pages belong to this fragment, and
        // setupWithViewPager then builds the tabs from the adapter's page titles.
        adapter = new RecoveryReleaseAdapter(getChildFragmentManager());
        mViewPageScrap.setAdapter(adapter);
        mTabLayoutScrap.setupWithViewPager(mViewPageScrap);
        mViewPageScrap.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked() {
        getActivity().finish();
    }

    @Override
    public void onResponse(JSONObject jsonObject, int tag) {

    }
}
