/*
 * Shows the user's bids as five swipeable tabs, each backed by its own list fragment. initData
 * reads the starting tab from the intent extra "intentType" and builds the pager. The adapter's
 * getItem creates each tab's fragment on demand, logs an analytics event and registers a callback
 * through which the fragment can push a new set of tab titles. That callback replaces titles and
 * notifies the adapter, so the tab strip redraws its labels and getCount follows the new array
 * length.
 */
package com.midanor.jadewrench.ui.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.ui.fragment.ZbMyBuildingBidListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyDesignBidListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyEngineerBidListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyMaterialBidListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyTechnologyBidListFragment;
import com.midanor.jadewrench.ui.widget.MyViewPager;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 * 我的投标表面
 */
public class ZbMyBidListActivity extends BaseCommonActivity {

    @BindView(R.id.tl_view_resume)
    TabLayout mTlViewResume;
    @BindView(R.id.vp_pager_resume)
    MyViewPager mVpPagerResume;

    /**
     * Tab labels in page order. Its length is the page count, and upTitleData can replace the
     * whole array at run time.
     */
    String[] titles = new String[]{"工程施工", "工程设计", "技术方案", "工程资料", "自建房"};
    /**
     * Index of the tab to open first; it is 0 when the extra is absent.
     */
    private int intentType = 0;




    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_my_bid_list;
    }

    @Override
    public void initData() {
        intentType=getIntent().getIntExtra("intentType",0);
        Log.e("xuxu","跳轉得到："+intentType);
        setTitle("我的投标");
        setupViewPage();
    }
    /**
     * Created in setupViewPage. upTitleData relies on it being set, which holds because only
     * fragments created by this adapter call back into it.
     */
    FragmentPagerAdapter pagerAdapter;
    //Engineer Design Technology Material  building

    ZbMyEngineerBidListFragment engineerFragment;
    /**
     * Each field holds the latest instance getItem built for that tab and is overwritten if the
     * adapter builds that page again.
     */
    ZbMyDesignBidListFragment designFragment;
    ZbMyTechnologyBidListFragment technologyFragment;
    ZbMyMaterialBidListFragment materialFragment;
    ZbMyBuildingBidListFragment buildingFragment;
    private void setupViewPage() {
        // FragmentPagerAdapter calls getItem only for a position with no fragment already in the
        // fragment manager, so the event and listener set-up below run once per page creation, not
        // on every swipe.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int i) {

              Fragment fragment = null;
                switch (i) {
                    case 0:
                        MobclickAgent.onEvent(ZbMyBidListActivity.this, "mt_myHome_myBid_project_btnClick","满堂_我的_我的投标_工程施工");
                        // The factory type constants do not follow tab order: tabs 0 to 4 use
                        // TYPE_ZB_BID1, 2, 5, 4 and 3 in turn.
                        engineerFragment = (ZbMyEngineerBidListFragment) FragmentFactory.newInstanceForZbBid(FragmentFactory.TYPE_ZB_BID1);
                        // Every tab routes its title updates to upTitleData, so whichever fragment
                        // reports last sets the labels for all tabs.
                        engineerFragment.setFToAListener(new ZbMyEngineerBidListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabData) {
                                upTitleData(tabData);
                            }
                        });
                        fragment = engineerFragment;
                        break;
                    case 1:
                        MobclickAgent.onEvent(ZbMyBidListActivity.this, "mt_myHome_myBid_design_btnClick","满堂_我的_我的投标_工程设计");
                        designFragment = (ZbMyDesignBidListFragment) FragmentFactory.newInstanceForZbBid(FragmentFactory.TYPE_ZB_BID2);
                        designFragment.setFToAListener(new ZbMyDesignBidListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabData) {
                                upTitleData(tabData);
                            }
                        });
                        fragment = designFragment;
                        break;
                    case 2:
                        MobclickAgent.onEvent(ZbMyBidListActivity.this, "mt_myHome_myBid_technology_btnClick","满堂_我的_我的投标_技术方案");
                        technologyFragment = (ZbMyTechnologyBidListFragment) FragmentFactory.newInstanceForZbBid(FragmentFactory.TYPE_ZB_BID5);
                        technologyFragment.setFToAListener(new ZbMyTechnologyBidListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabData) {
                                upTitleData(tabData);
                            }
                        });
                        fragment = technologyFragment;
                        break;
                    case 3:
                        MobclickAgent.onEvent(ZbMyBidListActivity.this, "mt_myHome_myBid_information_btnClick","满堂_我的_我的投标_工程资料");
                        materialFragment = (ZbMyMaterialBidListFragment) FragmentFactory.newInstanceForZbBid(FragmentFactory.TYPE_ZB_BID4);
                        materialFragment.setFToAListener(new ZbMyMaterialBidListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabData) {
                                upTitleData(tabData);
                            }
                        });
                        fragment = materialFragment;
                        break;
                    case 4:
                        MobclickAgent.onEvent(ZbMyBidListActivity.this, "mt_myHome_myBid_selfBuilding_btnClick","满堂_我的_我的投标_自建房");
                        buildingFragment = (ZbMyBuildingBidListFragment) FragmentFactory.newInstanceForZbBid(FragmentFactory.TYPE_ZB_BID3);
                        buildingFragment.setFToAListener(new ZbMyBuildingBidListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabData) {
                                upTitleData(tabData);
                            }
                        });
                        fragment = buildingFragment;
                        break;
                    // Reached only if upTitleData installs more than five titles. Such pages get a
                    // TYPE_ZB_BID1 fragment with no event and no title listener.
                    default:
                        fragment = FragmentFactory.newInstanceForZbBid(FragmentFactory.TYPE_ZB_BID1);
                }

                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int i) {
                // Reads the current titles array, so the labels change after upTitleData once the
                // tab strip is refreshed.
                return titles[i];
            }
        };
        // Keeps up to two pages on either side alive. Opening on tab 0 therefore also creates tabs
        // 1 and 2 and fires their analytics events before the user taps them.
        mVpPagerResume.setOffscreenPageLimit(2);
        mVpPagerResume.setAdapter(pagerAdapter);
        // Must follow setAdapter, because the tab strip takes its tabs and labels from the pager's
        // adapter and re-reads them when the adapter reports a change.
        mTlViewResume.setupWithViewPager(mVpPagerResume);
        // ViewPager clamps the index to the page range, so an intentType of 7 lands on the last
        // tab, 4.
        mVpPagerResume.setCurrentItem(intentType);
    }


    @Override
    public void onResponse(JSONObject response, int id) {

    }
    public void upTitleData(String[] titleData) {
        this.titles = titleData;
        // FragmentPagerAdapter keeps its default item position, so existing fragments stay in
        // place. The notify mainly makes the tab strip rebuild its labels and the pager re-read
        // getCount.
        pagerAdapter.notifyDataSetChanged();
    }

}
