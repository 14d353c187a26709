/*
 * Shows three tabbed lists of labour resources, each a fragment in a ViewPager that is linked to a
 * TabLayout, with one search field above them. initData builds the pager in setupViewPage and then
 * wires the search field in initEvent. The three fragment fields are the shared state: the adapter
 * fills them from getItem or instantiateItem, and the search listener reads the one for the
 * visible page to pass it the typed keyword.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.ui.dialog.MorePopWindow;
import com.midanor.jadewrench.ui.fragment.MtTalentPersonalListFragment;
import com.midanor.jadewrench.ui.fragment.MtTalentSpecialListFragment;
import com.midanor.jadewrench.ui.fragment.MtTalentTaskListFragment;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class MtTalentInfoActivity extends BaseCommonActivity {

    /**
     * Starting page index used only by setupViewPage; nothing shown changes it from 0, so the
     * first tab opens.
     */
    int pageNum=0;
    @BindView(R.id.tl_view_project)
    TabLayout mTlView;
    @BindView(R.id.vp_pager_project)
    ViewPager mVpPager;
    @BindView(R.id.edit_search)
    IconCenterEditText mEditSearch;

     MtTalentTaskListFragment taskListFragment;
     MtTalentSpecialListFragment  specialListFragment;
    MtTalentPersonalListFragment  personalListFragment;
    private MorePopWindow popWindown;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_talent_info;
    }

    @Override
    public void initData() {
        setTitle("劳务资源");
        setupViewPage();
        initEvent();
    }

    @Override
    public void onResponse(JSONObject response, int method) {

    }

    public void initEvent(){
        mEditSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // The trimmed text is forwarded even when it is empty.
                String key = mEditSearch.getText().toString().trim();
                int currentItem = mVpPager.getCurrentItem();
                // The pager index picks the fragment, and the cases must follow the getItem order.
                // Because the offscreen limit covers all three pages, each page has been
                // instantiated, so the chosen field has been set. An index outside 0 to 2 does
                // nothing.
                switch (currentItem){
                    case 0:
                        MobclickAgent.onEvent(MtTalentInfoActivity.this,"mt_resume_search","满堂列表页_劳务资源_作业班组_搜索框");
                        taskListFragment.setKeyword(key);
                        break;
                    case 1:
                        MobclickAgent.onEvent(MtTalentInfoActivity.this,"mt_constructionteam_search","满堂列表页_劳务资源_专业施工队_搜索框");
                        specialListFragment.setKeyword(key);
                        break;
                    case 2:
                        MobclickAgent.onEvent(MtTalentInfoActivity.this,"mt_persion_search","满堂列表页_劳务资源_个人简历_搜索框");
                        personalListFragment.setKeyword(key);
                        break;
                }
            }
        });
    }

    private void setupViewPage() {
        // FragmentPagerAdapter calls getItem only when it has no fragment for a position yet. If
        // the system recreates the activity, the fragment manager restores the fragments without
        // calling getItem, so instantiateItem sets the three fields from whichever fragment it returns.
        FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // The analytics events here fire when a fragment is first created, not each time
                // its tab is shown. A restored fragment skips getItem, so no events are sent for
                // it.
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(MtTalentInfoActivity.this,"mt_resume_btnClick","满堂列表页_劳务资源_作业班组");
                        MobclickAgent.onEvent(MtTalentInfoActivity.this,"mt_workteam_resume_view","满堂详情页_劳务资源_作业班组");
                        // Each cast throws ClassCastException if the factory returns another
                        // fragment type for that code.
                        taskListFragment = (MtTalentTaskListFragment) FragmentFactory.newInstanceForTalent(200);
                        return taskListFragment;
                    case 1:
                        MobclickAgent.onEvent(MtTalentInfoActivity.this,"mt_constructionteam_btnClick","满堂列表页_劳务资源_专业施工队");
                        MobclickAgent.onEvent(MtTalentInfoActivity.this,"mt_constructionteam_resume_view","满堂详情页_劳务资源_专业施工队");

                        specialListFragment= (MtTalentSpecialListFragment) FragmentFactory.newInstanceForTalent(201);
                        return specialListFragment;
                    case 2:
                        MobclickAgent.onEvent(MtTalentInfoActivity.this,"mt_persion_btnClick","满堂列表页_劳务资源_个人简历");
                        MobclickAgent.onEvent(MtTalentInfoActivity.this,"mt_persion_resume_view","满堂详情页_劳务资源_个人简历");

                        personalListFragment =  (MtTalentPersonalListFragment) FragmentFactory.newInstanceForTalent(202);
                        return personalListFragment;
                }
                // Fallback for positions above 2. Because getCount returns 3, the pager does not
                // request it.
                return FragmentFactory.newInstance(200);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the fragment already held by the fragment manager, or one newly
                // made by getItem. Assigning it below keeps the fields valid after restoration.
                Object item = super.instantiateItem(container, position);
                switch (position) {
                    case 0:
                        taskListFragment = (MtTalentTaskListFragment) item;
                        break;
                    case 1:
                        specialListFragment = (MtTalentSpecialListFragment) item;
                        break;
                    case 2:
                        personalListFragment = (MtTalentPersonalListFragment) item;
                        break;
                }
                return item;
            }

            // The array length sets the page count, and its order must match the positions used in
            // getItem and the search switch.
            private String[] titles = {"作业班组","专业施工队", "个人"};

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        };
        // A limit of 3 is at least the 2 pages beside the current one, so all fragments stay
        // attached and none is destroyed while the user switches tabs.
        mVpPager.setOffscreenPageLimit(3);
        mVpPager.setAdapter(mFragmentPagerAdapter);
        // Tabs are created from getPageTitle, so this must follow setAdapter.
        mTlView.setupWithViewPager(mVpPager);
        mVpPager.setCurrentItem(pageNum);
    }


}
