/*
 * Screen with three swipeable tabs, each backed by a fragment from FragmentFactory, plus one POST
 * request sent at start-up. initData reads the starting tab from the intent, builds the pager and
 * the tabs, then sends the request. onResponse parses a successful reply and keeps its contact
 * phone in mobilePhone. The three fragment fields fill in lazily as the adapter creates each page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtMyPhoneRecruitmentlistBean;
import com.midanor.jadewrench.ui.fragment.MtMyResumeDeliveryFragment;
import com.midanor.jadewrench.ui.fragment.MtMyResumeInviteFragment;
import com.midanor.jadewrench.ui.fragment.interfaces.MtMyCommunicationFragment;
import com.midanor.jadewrench.ui.widget.MyViewPager;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的应聘
 */

public class MtMyEmployActivity extends BaseCommonActivity {

    /**
     * Filled by MtMyEmployActivity_ViewBinding; it is null until binding runs and again after
     * unbind.
     */
    @BindView(R.id.tl_view_resume)
    TabLayout mTlViewResume;
    @BindView(R.id.vp_pager_resume)
    MyViewPager mVpPagerResume;

    /**
     * Set only when the adapter's getItem creates that page, so each field stays null until then.
     */
    MtMyCommunicationFragment fragment1;
    MtMyResumeDeliveryFragment fragment2;
    MtMyResumeInviteFragment fragment3;
    /**
     * Request code passed to JsonRequest and matched in onResponse, so this reply is told apart
     * from others.
     */
    private static final int GET_PHONE_RECRUITMENT_LIST = 1;
    /**
     * Sent as the pageNum parameter; nothing in this class changes it, so the request carries "0".
     */
    int pageNum = 0;
    int positionNum = 0;
    private String mobilePhone = "";

    @Override
    public void initData() {
        // A missing extra gives 0, the first tab; the value is applied only after the adapter is
        // set.
        positionNum = getIntent().getIntExtra("positionNum", 0);
        setTitle("我的应聘");

        setupViewPage();
        getData();
    }

    /**
     * Tab labels by position. Its length fixes the page count, so a new tab needs both an entry
     * here and a case in getItem.
     */
    String[] title = {"沟通过的","投递过的","被邀请的"};

    private void setupViewPage() {
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position,
            // so the analytics events fire when a page is created, not on every visit. Each cast
            // must match the type FragmentFactory returns for that code, or it throws
            // ClassCastException.
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        fragment1 = (MtMyCommunicationFragment) FragmentFactory.newInstanceForResume(206);
                        return fragment1;
                    case 1:
                        MobclickAgent.onEvent(MtMyEmployActivity.this, "mt_myHome_resume_myDelivery_btnClick", "满堂_我的_我的简历_投递记录");
                        fragment2 = (MtMyResumeDeliveryFragment) FragmentFactory.newInstanceForResume(204);
                        return fragment2;
                    case 2:
                        MobclickAgent.onEvent(MtMyEmployActivity.this, "mt_myHome_resume_myInvitation_btnClick", "满堂_我的_我的简历_工作邀请");
                        fragment3 = (MtMyResumeInviteFragment) FragmentFactory.newInstanceForResume(205);
                        return fragment3;
                }
                // Reached only for a position outside 0..2, which getCount of 3 never allows.
                return FragmentFactory.newInstanceForResume(206);
            }

            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }
        };
        // A limit of 3 covers all three pages, so each page is kept once created and switching
        // tabs does not rebuild it.
        mVpPagerResume.setOffscreenPageLimit(3);
        mVpPagerResume.setAdapter(mAdapter);
        // The TabLayout takes its labels from getPageTitle and follows page swipes.
        mTlViewResume.setupWithViewPager(mVpPagerResume);
        // Runs after linking so the selected tab matches. ViewPager clamps an out-of-range
        // positionNum into 0..2; for example, 5 shows the last tab.
        mVpPagerResume.setCurrentItem(positionNum);
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        JsonRequest.doPost(getClass(), "https://app.example/app-web/mt/projectRecruitment/getPhoneRecruitmentlist", GET_PHONE_RECRUITMENT_LIST, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Replies with another request code are ignored, as are replies whose httpCode is not 200
        // (optInt yields 0 when the key is absent).
        if (requestCode == GET_PHONE_RECRUITMENT_LIST){
            if (response.optInt("httpCode")== 200){
                setGetPhoneRecruitmentList(new Gson().fromJson(response.toString(), MtMyPhoneRecruitmentlistBean.DataBean.PageListBean.class));
            }
        }
    }

    private void setGetPhoneRecruitmentList(MtMyPhoneRecruitmentlistBean.DataBean.PageListBean bean) {
        mobilePhone = bean.getContactPhone();
    }


    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_resume_list;
    }
}
