/*
 * Hosts a three-tab bottom navigation screen whose tabs swap fragments into the fl_content frame.
 * initData first shows a guide dialog, but only while the isFirstMt preference is unset or true.
 * It then builds the bar with hidden oval badges on the second and third tabs and calls initEvent.
 * initEvent attaches the tab listener before selecting tab 0. Hosted fragments call setMineTipHome
 * and setReleaseTip through the interaction listener to toggle those badges.
 */
package com.midanor.jadewrench.ui.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.ui.dialog.NoviceGuideDialogFragment;
import com.midanor.jadewrench.ui.fragment.MtHomeFragment;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.json.JSONObject;

public class NewMtHomeActivity extends BaseCommonActivity implements MtHomeFragment.OnFragmentInteractionListener
{

	@BindView(R.id.fl_content)
	FrameLayout mFlContent;
	@BindView(R.id.mt_view)
	BottomNavigationBar mMtView;
	ShapeBadgeItem shapeBadgeItem;
	ShapeBadgeItem shapeBadgeItem2;

	@Override
	public void initData()
	{
		// The preference defaults to true when absent, so the guide appears on the first visit.
		// The flag is written false right after show, so later visits skip it.
		if(PreferencesUtils.getBoolean(getApplicationContext(),"isFirstMt",true)){
			NoviceGuideDialogFragment newGuide = new NoviceGuideDialogFragment();
			newGuide.setResDrawIds(R.mipmap.mt_home1,R.mipmap.mt_home2,R.mipmap.mt_home3,R.mipmap.mt_home4,4);
			newGuide.show(getSupportFragmentManager(),"newGuide");
			PreferencesUtils.putBoolean(getApplicationContext(),"isFirstMt",false);
		}
		// Each badge is held in a field so the listener callbacks below can show or hide it later.
		// Two instances are needed because each tab item carries its own badge.
		shapeBadgeItem = new ShapeBadgeItem().setShape(ShapeBadgeItem.SHAPE_OVAL).setShapeColorResource(R.color.color_ff0000);
		shapeBadgeItem2 = new ShapeBadgeItem().setShape(ShapeBadgeItem.SHAPE_OVAL).setShapeColorResource(R.color.color_ff0000);
		// The order of addItem calls fixes the positions 0, 1 and 2 that onTabSelected switches
		// on, so reordering tabs means changing that switch as well.
		mMtView.addItem(new BottomNavigationItem(R.drawable.ic_home_selected_mt, "满堂").setInactiveIconResource(R.drawable.ic_home_normal_mt))
				.addItem(new BottomNavigationItem(R.drawable.ic_release_selected_mt, "发布").setInactiveIconResource(R.drawable.ic_release_normal_mt)
						.setBadgeItem(shapeBadgeItem))
				.addItem(new BottomNavigationItem(R.drawable.ic_mine_selected_mt, "我的").setInactiveIconResource(R.drawable.ic_mine_normal_mt).setBadgeItem(shapeBadgeItem2))
				.setFirstSelectedPosition(0).initialise();
		// Both badges start hidden after initialise; only setMineTipHome and setReleaseTip reveal
		// them.
		shapeBadgeItem.hide();
		shapeBadgeItem2.hide();
		initEvent();
	}

	/**
	 * The listener is attached before selectTab(0), so that selection happens with the listener
	 * already in place.
	 */
	public void initEvent()
	{
		mMtView.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener()
		{
			@Override
			public void onTabSelected(int position)
			{
				// A new transaction is begun on every selection because a committed transaction
				// cannot be reused. Each case replaces whatever fragment is in fl_content and tags
				// the new one home, release or mine.
				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				switch(position)
				{
					case 0:
						transaction.replace(R.id.fl_content, FragmentFactory.newInstanceForMt(218), "home").commit();
						break;
					case 1:
						MobclickAgent.onEvent(NewMtHomeActivity.this,"mt_publish_selfBuilding_btnClick","满堂_发布自建房入口");
						transaction.replace(R.id.fl_content, FragmentFactory.newInstanceForMt(219), "release").commit();
						break;
					case 2:
						CommonUtils.checkLogin(NewMtHomeActivity.this);
						MobclickAgent.onEvent(NewMtHomeActivity.this,"mt_myHome_btnClick","满堂_我的");
						transaction.replace(R.id.fl_content,FragmentFactory.newInstanceForMt(220), "mine").commit();
						break;
				}
			}

			// Unselect and reselect do nothing, so tapping the current tab again does not replace
			// its fragment.
			@Override
			public void onTabUnselected(int position)
			{

			}

			@Override
			public void onTabReselected(int position)
			{

			}

		});
		mMtView.selectTab(0);

	}

	/**
	 * Toggles only the badge on the third tab.
	 */
	@Override
	public void setMineTipHome(boolean isShow)
	{
		if(isShow){
			shapeBadgeItem2.show();
		}else{
			shapeBadgeItem2.hide();
		}
	}

	/**
	 * Showing the badge sets isRelease to false and hiding it sets isRelease to true, so after
	 * this call isRelease is the opposite of the badge state.
	 */
	@Override
	public void setReleaseTip(boolean isShow)
	{
		setRelease(!isShow);
		if(isShow){
			shapeBadgeItem.show();
		}else{
			shapeBadgeItem.hide();
		}
	}

	@Override
	public int setLayoutResID()
	{
		return R.layout.activity_mt_home_new;
	}

	/**
	 * Responses are ignored here; nothing in this class starts a request.
	 */
	@Override
	public void onResponse(JSONObject response, int requestCode)
	{

	}

	public boolean isRelease()
	{
		return isRelease;
	}
	public void setRelease( boolean release )
	{
		isRelease = release;
	}

	/**
	 * Read and written through isRelease and setRelease; within this class only setReleaseTip
	 * writes it.
	 */
	public boolean isRelease = false;
	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}
}
