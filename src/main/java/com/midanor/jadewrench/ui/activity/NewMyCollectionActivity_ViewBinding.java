/*
 * Connects NewMyCollectionActivity's five view fields to their views by id, and sends clicks on
 * the back icon and the title bar to onViewClicked. The views that have click handlers are kept in
 * fields so unbind can detach their listeners. unbind then clears every field and throws if it
 * runs twice.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class NewMyCollectionActivity_ViewBinding implements Unbinder
{
	private NewMyCollectionActivity target;

	private View ivLeftView;
	private View rlTitleChooseView;

	public NewMyCollectionActivity_ViewBinding(NewMyCollectionActivity target)
	{
		// Searches from the window's decor view, so the activity's layout must be set before this
		// runs.
		this(target, target.getWindow().getDecorView());
	}

	public NewMyCollectionActivity_ViewBinding(final NewMyCollectionActivity target, View source)
	{
		this.target = target;

		View view;
		// The required-view lookup throws with this description when the id is absent, and
		// castView throws if the view is not an ImageView.
		view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
		target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
		ivLeftView = view;
		// The debouncing listener filters rapid repeat clicks, so a fast double tap reaches
		// onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
		target.mMrlViewCollection = Utils.findRequiredViewAsType(source, R.id.mrl_view_collection, "field 'mMrlViewCollection'",
				TwinklingRefreshLayout.class);
		target.mRvListCollection = Utils.findRequiredViewAsType(source, R.id.rv_list_collection, "field 'mRvListCollection'",
				RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.rl_title_choose, "field 'mRlTitleChoose' and method 'onViewClicked'");
		target.mRlTitleChoose = Utils.castView(view, R.id.rl_title_choose, "field 'mRlTitleChoose'", RelativeLayout.class);
		rlTitleChooseView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind()
	{
		NewMyCollectionActivity target = this.target;
		// The null check makes a second unbind fail loudly instead of silently clearing nothing.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvLeft = null;
		target.mTxtTitle = null;
		target.mMrlViewCollection = null;
		target.mRvListCollection = null;
		target.mRlTitleChoose = null;

		// Listeners are removed so these views no longer reach the activity through their click
		// handlers.
		ivLeftView.setOnClickListener(null);
		ivLeftView = null;
		rlTitleChooseView.setOnClickListener(null);
		rlTitleChooseView = null;
	}
}
