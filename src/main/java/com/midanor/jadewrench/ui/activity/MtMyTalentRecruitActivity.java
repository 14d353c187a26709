/*
 * Shows the user's recruitment section as three swipeable tabs (recruit list, invitation records,
 * view records) backed by fragments from FragmentFactory, each chosen by a numeric code. initData
 * sets the title and builds the pager, and the tab strip then follows the pager. Each tab's
 * fragment logs an analytics event when it is created.
 */
package com.midanor.jadewrench.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.ui.fragment.MtMyTalentCheckFragment;
import com.midanor.jadewrench.ui.fragment.MtMyTalentInviteFragment;
import com.midanor.jadewrench.ui.fragment.MtMyTalentRecruitListFragment;
import com.midanor.jadewrench.ui.widget.MyViewPager;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class MtMyTalentRecruitActivity extends BaseCommonActivity {
	@BindView(R.id.tl_view_talent)
	TabLayout mTlViewTalent;
	@BindView(R.id.vp_pager_talent)
	MyViewPager mVpPagerTalent;
	/**
	 * Index of the tab shown first; it must stay below titles.length.
	 */
	int pageNum = 0;
	/**
	 * Sets both the page count and the tab labels; the order must match the cases in getItem.
	 */
	String[] titles = {"招聘", "邀请记录", "查看记录"};

	/**
	 * Reassigned each time the adapter creates the fragment for that position.
	 */
	MtMyTalentRecruitListFragment fragment1;
	MtMyTalentInviteFragment fragment2;
	MtMyTalentCheckFragment fragment3;

	@Override
	public int setLayoutResID() {
		return R.layout.activity_mt_my_talent_recruit_list;
	}

	@Override
	public void initData() {
		setTitle("我的招聘");
		setupViewPage();
	}

	private void setupViewPage() {
		FragmentPagerAdapter fg = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return titles.length;
			}

			@Override
			public Fragment getItem(int position) {
				// FragmentPagerAdapter calls getItem only when its manager has no fragment for the
				// position, so these analytics events fire on fragment creation, not on every tab
				// switch.
				switch (position) {
					case 0:
						MobclickAgent.onEvent(MtMyTalentRecruitActivity.this, "mt_myHome_recruit_myRecruit_btnClick", "满堂_我的_我的招聘_招聘");
						// The cast depends on the factory returning this fragment type for code
						// 206.
						fragment1 = (MtMyTalentRecruitListFragment) FragmentFactory.newInstanceForTalentRecruit(206);
						return fragment1;

					case 1:
						MobclickAgent.onEvent(MtMyTalentRecruitActivity.this, "mt_myHome_recruit_myInvitation_btnClick", "满堂_我的_我的招聘_邀请记录");
						fragment2 = (MtMyTalentInviteFragment) FragmentFactory.newInstanceForTalentRecruit(207);
						return fragment2;

					case 2:
						MobclickAgent.onEvent(MtMyTalentRecruitActivity.this, "mt_myHome_recruit_view_btnClick", "满堂_我的_我的招聘_查看记录");
						fragment3 = (MtMyTalentCheckFragment) FragmentFactory.newInstanceForTalentRecruit(301);
						return fragment3;

					default:
						break;
				}
				// Reached only for positions above 2, which a count of 3 never produces.
				return FragmentFactory.newInstanceForTalentRecruit(206);
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		};
		// With three pages, a limit of 2 keeps every page alive, so moving from the first tab to
		// the third does not destroy and recreate either one.
		mVpPagerTalent.setOffscreenPageLimit(2);
		mVpPagerTalent.setAdapter(fg);
		// Builds tabs from getPageTitle, so it must run after setAdapter.
		mTlViewTalent.setupWithViewPager(mVpPagerTalent);
		mVpPagerTalent.setCurrentItem(pageNum);
	}

	@Override
	public void onResponse(JSONObject jsonObject, int id) {

	}
}
