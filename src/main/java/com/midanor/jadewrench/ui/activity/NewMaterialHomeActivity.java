/*
 * Hosts three bottom tabs, each of which swaps a FragmentFactory fragment into the fl_content
 * frame. initData builds the bar and then calls initEvent, which sets the tab listener before
 * selecting tab 0. The first selection therefore already goes through the listener and fills the
 * empty frame. No requests are posted, so onResponse has nothing to handle.
 */
package com.midanor.jadewrench.ui.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.FragmentFactory;

import org.json.JSONObject;

/**
 * 工程集采: bottom-tab host of the procurement home, release and mine fragments.
 */
public class NewMaterialHomeActivity extends BaseCommonActivity
{

	@BindView(R.id.fl_content)
	FrameLayout mFlContent;
	@BindView(R.id.material_view)
	BottomNavigationBar mMaterialView;

	@Override
	public void initData()
	{
		// Tab order fixes the positions used in onTabSelected: 0 home, 1 release, 2 mine.
		mMaterialView.addItem(new BottomNavigationItem(R.drawable.ic_home_selected_mt, "工程集采").setInactiveIconResource(R.drawable.ic_home_normal_mt))
				.addItem(new BottomNavigationItem(R.drawable.ic_release_selected_mt, "发布").setInactiveIconResource(R.drawable.ic_release_normal_mt))
				.addItem(new BottomNavigationItem(R.drawable.ic_mine_selected_mt, "我的").setInactiveIconResource(R.drawable.ic_mine_normal_mt))
				.setFirstSelectedPosition(0).initialise();
		initEvent();
	}

	public void initEvent()
	{
		mMaterialView.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener()
		{
			@Override
			public void onTabSelected(int position)
			{
				// A new transaction is made for each selection. replace takes out the fragment
				// shown for the previous tab, the tag names the tab, and commit schedules the
				// change.
				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				switch(position)
				{
					case 0:
						transaction.replace(R.id.fl_content, FragmentFactory.newInstanceForMaterial(FragmentFactory.TYPE_MATERIAL1), "home").commit();
						break;
					case 1:
						transaction.replace(R.id.fl_content, FragmentFactory.newInstanceForMaterial(FragmentFactory.TYPE_MATERIAL2), "release").commit();
						break;
					case 2:
						CommonUtils.checkLogin(NewMaterialHomeActivity.this);
						transaction.replace(R.id.fl_content, FragmentFactory.newInstanceForMaterial(FragmentFactory.TYPE_MATERIAL3), "mine").commit();
						break;
				}
			}

			@Override
			public void onTabUnselected(int position)
			{

			}

			// Leaving a tab or tapping the current tab again does nothing, so a reselected tab
			// keeps the fragment it has.
			@Override
			public void onTabReselected(int position)
			{

			}
		});
		// Fires onTabSelected(0), which puts the home fragment into the empty container.
		mMaterialView.selectTab(0);
	}

	@Override
	public int setLayoutResID()
	{
		return R.layout.activity_material_home_new;
	}

	@Override
	public void onResponse(JSONObject response, int requestCode)
	{

	}
}
