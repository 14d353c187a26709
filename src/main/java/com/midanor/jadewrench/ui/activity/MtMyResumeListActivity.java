/*
 * Hosts three resume-related lists as pages of a swipeable pager with a tab bar, opening on the
 * page given by the "pageNum" extra. Tab titles come from a shared titles array that starts with
 * zero counts. Each page fragment reports new titles through its FToAListener, and upTitleData
 * swaps in the new array and makes the adapter relabel the tabs. The adapter builds pages on
 * demand, and each page it builds logs an analytics event.
 */
package com.midanor.jadewrench.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.ui.fragment.MtMyResumeListFragment;
import com.midanor.jadewrench.ui.fragment.interfaces.MtMyConstructionteamListFragment;
import com.midanor.jadewrench.ui.fragment.interfaces.MtMyWorkersListFragment;
import com.midanor.jadewrench.ui.widget.MyViewPager;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 * 内容注释：我的-我的简历（主界面）
 */
public class MtMyResumeListActivity extends BaseCommonActivity {
    @BindView(R.id.tl_view_resume)
    TabLayout mTlViewResume;
    @BindView(R.id.vp_pager_resume)
    MyViewPager mVpPagerResume;

    /**
     * Assigned when the adapter first builds each page; null until then.
     */
    MtMyResumeListFragment fragment1;
    MtMyWorkersListFragment fragment2;
    MtMyConstructionteamListFragment fragment3;

    FragmentPagerAdapter pagerAdapter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_resume_list;
    }

    /**
     * Index of the page shown first; 0 if the extra is absent.
     */
    int pageNum = 0;
    /**
     * Both the page count and the tab labels come from this array, so its length decides how many
     * pages exist.
     */
    String[] titles = new String[]{"个人(0)", "专业施工队(0)", "作业班组(0)"};

    @Override
    public void initData() {
        pageNum = getIntent().getIntExtra("pageNum", 0);
        setTitle("我的简历");
        setupViewPage();
    }

    /**
     * The new array replaces the old one without being copied, and its length becomes the page
     * count. notifyDataSetChanged makes the tab bar read the titles again.
     */
    public void upTitleData(String[] tabData) {
        titles = tabData;
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * viewpager 配置
     */
    private void setupViewPage() {
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is built from factory code 203, position 1 from 208 and position 2
                // from 207. Each cast must match the type the factory returns for that code.
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(MtMyResumeListActivity.this, "mt_myHome_resume_myresume_btnClick", "满堂_我的_我的简历_简历");
                        fragment1 = (MtMyResumeListFragment) FragmentFactory.newInstanceForResume(203);
                        fragment1.setFToAListener(new MtMyResumeListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabData) {
                                upTitleData(tabData);
                            }
                        });
                        return fragment1;

                    case 1:
                        MobclickAgent.onEvent(MtMyResumeListActivity.this, "mt_myHome_resume_myDelivery_btnClick", "满堂_我的_我的简历_投递记录");
                        fragment3 = (MtMyConstructionteamListFragment) FragmentFactory.newInstanceForResume(208);
                        fragment3.setFToAListener(new MtMyResumeListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabData) {
                                upTitleData(tabData);
                            }
                        });
                        return fragment3;

                    case 2:
                        MobclickAgent.onEvent(MtMyResumeListActivity.this, "mt_myHome_resume_myInvitation_btnClick", "满堂_我的_我的简历_工作邀请");
                        fragment2 = (MtMyWorkersListFragment) FragmentFactory.newInstanceForResume(207);
                        fragment2.setFToAListener(new MtMyResumeListFragment.FToAListener() {
                            @Override
                            public void upTabData(String[] tabData) {
                                upTitleData(tabData);
                            }
                        });
                        return fragment2;
                }
                // Reached only for positions past 2, which exist only if a reported title array
                // has more than three entries.
                fragment1.setFToAListener(new MtMyResumeListFragment.FToAListener() {
                    @Override
                    public void upTabData(String[] tabData) {
                        upTitleData(tabData);
                    }
                });
                return FragmentFactory.newInstanceForResume(203);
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
        // With a limit of 3, all three pages are kept alive, so their listeners keep updating the
        // titles while off screen.
        mVpPagerResume.setOffscreenPageLimit(3);
        mVpPagerResume.setAdapter(pagerAdapter);
        mTlViewResume.setupWithViewPager(mVpPagerResume);
        // Selects the initial page after the tab bar is attached, so the matching tab is
        // highlighted.
        mVpPagerResume.setCurrentItem(pageNum);
    }

    /**
     * No requests are sent from this screen, so replies are ignored.
     */
    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }
}
