/*
 * Hosts a tabbed device-posting screen: a ReleaseDeviceAdapter supplies the pages of a
 * MyViewPager, and the TabLayout mirrors that pager. initData reads the launch intent, stores an
 * id from whichever id extra is present and picks the starting page; other code can read the id
 * back through getId. setTabVisible lets other code hide or restore the tab strip and switch the
 * pager's touch interception in one call.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ReleaseDeviceAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.ui.widget.MyViewPager;

/**
 * 设备发布
 */
public class ReleaseDeviceActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tablayout_release_device)
    TabLayout mTabLayout;
    @BindView(R.id.viewpage_release_device)
    MyViewPager mViewPage;

    private ReleaseDeviceAdapter adapter;

    /**
     * Page index read from the "releaseType" extra; it stays 0 when the extra is absent.
     */
    private int releaseType = 0;
    private String id;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_release_device;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvRight.setVisibility(View.INVISIBLE);
        mTvTitleRelease.setText(getResources().getString(R.string.release_device_title));
    }

    @Override
    public void initData() {
        adapter = new ReleaseDeviceAdapter(getSupportFragmentManager());
        mViewPage.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPage);

        releaseType = getIntent().getIntExtra("releaseType", 0);
        // Each id extra that is present writes its value into id, so if several are present the
        // last one checked, "id_find_rent", is kept.
        if (getIntent().hasExtra("id_sale")) {
            setId(getIntent().getStringExtra("id_sale"));
            mViewPage.setCurrentItem(0);
        }
        if (getIntent().hasExtra("id_buy")) {
            setId(getIntent().getStringExtra("id_buy"));
            mViewPage.setCurrentItem(1);
        }
        if (getIntent().hasExtra("id_rent")) {
            setId(getIntent().getStringExtra("id_rent"));
            mViewPage.setCurrentItem(2);
        }
        if (getIntent().hasExtra("id_find_rent")) {
            setId(getIntent().getStringExtra("id_find_rent"));
            mViewPage.setCurrentItem(3);
        }
        // Runs after all the id checks, so this call decides which page is finally shown.
        mViewPage.setCurrentItem(releaseType);
    }

    @Override
    public void initEvent() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @OnClick({R.id.iv_left})
    public void onClick() {
        onBackPressed();
    }

    /**
     * @param isVisible 是否需要隐藏tabLayout
     */
    public void setTabVisible(boolean isVisible) {
        // Passing true hides the tab strip (GONE and disabled) and calls setTouchIntercept(false);
        // passing false reverses all three settings.
        if (isVisible) {
            mTabLayout.setVisibility(View.GONE);
            mTabLayout.setEnabled(false);
            mViewPage.setTouchIntercept(false);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
            mTabLayout.setEnabled(true);
            mViewPage.setTouchIntercept(true);
        }
    }
}
