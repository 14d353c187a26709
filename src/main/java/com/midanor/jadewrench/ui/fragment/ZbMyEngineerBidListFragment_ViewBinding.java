/*
 * Looks up the bid list fragment's RecyclerView and refresh layout by id in the inflated view,
 * assigns them to its fields, and clears those fields again on unbind.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZbMyEngineerBidListFragment_ViewBinding implements Unbinder {
	private ZbMyEngineerBidListFragment target;

	public ZbMyEngineerBidListFragment_ViewBinding(ZbMyEngineerBidListFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws an exception naming the field if the view is missing or
		// has a different type.
		target.mRvListEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_list_engineer_bid, "field 'mRvListEngineerBid'", RecyclerView.class);
		target.mMrlViewEngineerBid = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineer_bid, "field 'mMrlViewEngineerBid'", TwinklingRefreshLayout.class);
	}

	@Override
	public void unbind() {
		ZbMyEngineerBidListFragment target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvListEngineerBid = null;
		target.mMrlViewEngineerBid = null;
	}
}
