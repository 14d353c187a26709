/*
 * Hosts a tabbed pager for the recovery release screens. It is set up from the intent extras
 * intentType, id and isRepublish, and all three are handed to RecoveryReleaseAdapter. intentType 0
 * shows the tab strip on page 0. Types 1 and 2 hide the strip, set a title, and open page 0 or
 * page 1 respectively. Any other intentType leaves the pager without an adapter.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.RecoveryReleaseAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.pts80.framework.ui.NoScrollViewPager;

import org.json.JSONObject;

public class RecoveryReleaseActivity extends BaseCommonActivity {

    @BindView(R.id.tabLayout_scrap)
    TabLayout mTabLayoutScrap;
    @BindView(R.id.viewPage_scrap)
    NoScrollViewPager mViewPageScrap;
    private RecoveryReleaseAdapter adapter;
    private int intentType = 0;
    private String id = "";
    private int isRepublish = 0;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recovery_release;
    }

    @Override
    public void initData() {
        intentType = getIntent().getIntExtra("intentType", 0);
        // getStringExtra returns null when no id extra was sent, and that null replaces the empty
        // default.
        id = getIntent().getStringExtra("id");
        isRepublish = getIntent().getIntExtra("isRepublish", 0);
        // Tabs can be linked before the adapter exists because TabLayout rebuilds its tabs when
        // the pager's adapter is set later.
        mTabLayoutScrap.setupWithViewPager(mViewPageScrap);
        switch (intentType) {
            case 0:
                mTabLayoutScrap.setVisibility(View.VISIBLE);
                adapter = new RecoveryReleaseAdapter(getSupportFragmentManager(), intentType, id, isRepublish);
                mViewPageScrap.setAdapter(adapter);
                mViewPageScrap.setCurrentItem(0);
                break;
            case 1:
                setTitle("求购发布");
                mTabLayoutScrap.setVisibility(View.GONE);
                adapter = new RecoveryReleaseAdapter(getSupportFragmentManager(), intentType, id, isRepublish);
                mViewPageScrap.setAdapter(adapter);
                mViewPageScrap.setCurrentItem(0);
                break;

            case 2:
                setTitle("出售发布");
                mTabLayoutScrap.setVisibility(View.GONE);
                adapter = new RecoveryReleaseAdapter(getSupportFragmentManager(), intentType, id, isRepublish);
                mViewPageScrap.setAdapter(adapter);
                mViewPageScrap.setCurrentItem(1);
                break;
        }

    }

    /**
     * This screen sends no requests, so the network callback has nothing to handle.
     */
    @Override
    public void onResponse(JSONObject response, int requsstCode) {

    }

}
