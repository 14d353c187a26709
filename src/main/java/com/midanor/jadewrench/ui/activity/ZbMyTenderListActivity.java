/*
 * Shows the user's own tenders as five tabs, each backed by a list fragment for one tender
 * category, through an anonymous FragmentPagerAdapter attached to the pager and the tab strip.
 * initData reads the starting tab from the intent, then setupViewPage builds the adapter, binds
 * both views and selects that tab. Each fragment receives a callback that hands a new label array
 * to upTitleData, which swaps the shared titles array and notifies the adapter so the tabs
 * relabel. onResponse ignores every response.
 */
package com.midanor.jadewrench.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.ui.fragment.ZbMyBuildingTenderListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyDesignTenderListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyEngineerTenderListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyMaterialTenderListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyTechnologyTenderListFragment;
import com.midanor.jadewrench.ui.widget.MyViewPager;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 * 我的招标列表页
 */
public class ZbMyTenderListActivity extends BaseCommonActivity {

    @BindView(R.id.tl_view_resume)
    TabLayout mTlViewResume;
    @BindView(R.id.vp_pager_resume)
    MyViewPager mVpPagerResume;
    /**
     * Tab labels in page order. getCount and getPageTitle both read this array, and upTitleData
     * replaces it, so the replacement's length decides how many pages the adapter reports.
     */
    String[] titles = new String[]{"工程施工", "工程设计", "技术方案","工程资料","自建房"};
    /**
     * Index of the tab selected after setup, taken from the "tabNum" extra and 0 when the extra is
     * absent.
     */
    private int tabNum = 0;
    /**
     * These five fields hold the fragment instance most recently built by getItem for each
     * position, and each stays null until its page is first created.
     */
    ZbMyEngineerTenderListFragment engineerFragment;
    ZbMyDesignTenderListFragment designFragment;
    ZbMyTechnologyTenderListFragment technologyFragment;
    ZbMyMaterialTenderListFragment materialFragment;
    FragmentPagerAdapter pagerAdapter;
    ZbMyBuildingTenderListFragment buildingFragment;


    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_my_bid_list;
    }

    @Override
    public void onResponse(JSONObject response, int flag) {

    }

    @Override
    public void initData() {
        tabNum = getIntent().getIntExtra("tabNum", 0);
        setTitle("我的招标");
        setupViewPage();
    }

    private void setupViewPage() {
        // FragmentPagerAdapter calls getItem only when the fragment for a position is not already
        // in the fragment manager, so each case runs once per created page rather than on every
        // tab switch, and the analytics event in each case follows the same timing.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(ZbMyTenderListActivity.this, "mt_myHome_myTendering_project_btnClick", "满堂_我的_我的招标_工程施工");

                        // Each tab is tied to one argument passed to newInstanceForZbTender, and
                        // the cast must match the class the factory returns for that argument. Tab
                        // 4 uses TYPE_ZB_TENDER3 and tab 3 uses TYPE_ZB_TENDER5, so the codes do
                        // not follow tab order.
                        engineerFragment = (ZbMyEngineerTenderListFragment) FragmentFactory.newInstanceForZbTender(FragmentFactory.TYPE_ZB_TENDER1);
                        // The callback lets the fragment push a new label array up to the
                        // activity; every case registers the same handler, so any tab can relabel
                        // all the tabs.
                        engineerFragment.setFToAListener(new ZbMyEngineerTenderListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabArr) {
                                upTitleData(tabArr);
                            }
                        });
                        return engineerFragment;
                    case 1:
                        MobclickAgent.onEvent(ZbMyTenderListActivity.this, "mt_myHome_myTendering_design_btnClick", "满堂_我的_我的招标_工程设计");
                        designFragment = (ZbMyDesignTenderListFragment) FragmentFactory.newInstanceForZbTender(FragmentFactory.TYPE_ZB_TENDER2);
                        designFragment.setFToAListener(new ZbMyDesignTenderListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabArr) {
                                upTitleData(tabArr);
                            }
                        });
                        return designFragment;
                    case 2:
                        MobclickAgent.onEvent(ZbMyTenderListActivity.this, "mt_myHome_myTendering_technology_btnClick", "满堂_我的_我的招标_技术方案");

                        technologyFragment = (ZbMyTechnologyTenderListFragment) FragmentFactory.newInstanceForZbTender(FragmentFactory.TYPE_ZB_TENDER4);
                        technologyFragment.setFToAListener(new ZbMyTechnologyTenderListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabArr) {
                                upTitleData(tabArr);
                            }
                        });
                        return technologyFragment;
                    case 3:
                        MobclickAgent.onEvent(ZbMyTenderListActivity.this, "mt_myHome_myTendering_information_btnClick", "满堂_我的_我的招标_工程资料");

                        materialFragment = (ZbMyMaterialTenderListFragment) FragmentFactory.newInstanceForZbTender(FragmentFactory.TYPE_ZB_TENDER5);
                        materialFragment.setFToAListener(new ZbMyMaterialTenderListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabArr) {
                                upTitleData(tabArr);
                            }
                        });
                        return materialFragment;
                    case 4:
                        MobclickAgent.onEvent(ZbMyTenderListActivity.this, "mt_myHome_myTendering_selfBuilding_btnClick", "满堂_我的_我的招标_自建房");

                        buildingFragment = (ZbMyBuildingTenderListFragment) FragmentFactory.newInstanceForZbTender(FragmentFactory.TYPE_ZB_TENDER3);
                        buildingFragment.setFToAListener(new ZbMyBuildingTenderListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabArr) {
                                upTitleData(tabArr);
                            }
                        });
                        return buildingFragment;
                    // getCount follows titles.length, so positions past 4 occur only if
                    // upTitleData receives more than five labels; such pages all get a
                    // TYPE_ZB_TENDER1 fragment with no callback, and none is stored in a field.
                    default:
                        return FragmentFactory.newInstanceForZbTender(FragmentFactory.TYPE_ZB_TENDER1);

                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        // Keeps up to two pages on each side of the current one alive, so with five tabs, standing
        // on tab 2 keeps pages 0 through 4 all created.
        mVpPagerResume.setOffscreenPageLimit(2);
        mVpPagerResume.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from getPageTitle and watches the adapter, which is
        // how notifyDataSetChanged in upTitleData reaches the tab strip.
        mTlViewResume.setupWithViewPager(mVpPagerResume);
        // ViewPager clamps the index into the page range, so an out-of-range tabNum such as 7
        // selects the last tab.
        mVpPagerResume.setCurrentItem(tabNum);
    }

    /**
     * Replaces the whole label array rather than editing entries; pagerAdapter must already exist
     * here, which holds because the callback is set only from inside its getItem.
     */
    public void upTitleData(String[] tabArr) {
        titles = tabArr;
        pagerAdapter.notifyDataSetChanged();
    }

}
