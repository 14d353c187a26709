/*
 * Looks up the tender list fragment's RecyclerView and refresh layout by id, assigns them to its
 * fields, and sets both back to null on unbind.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZbMyEngineerTenderListFragment_ViewBinding implements Unbinder {
	private ZbMyEngineerTenderListFragment target;

	public ZbMyEngineerTenderListFragment_ViewBinding(ZbMyEngineerTenderListFragment target, View source) {
		this.target = target;
		// A missing view or one of a different type makes the lookup throw with the field name in
		// the message.
		target.mRvListTender = Utils.findRequiredViewAsType(source, R.id.rv_list_tender, "field 'mRvListTender'", RecyclerView.class);
		target.mMrlViewTender = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender, "field 'mMrlViewTender'", TwinklingRefreshLayout.class);
	}

	@Override
	public void unbind() {
		ZbMyEngineerTenderListFragment target = this.target;
		// Calling unbind twice throws, because target is already null after the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.mRvListTender = null;
		target.mMrlViewTender = null;
	}
}
