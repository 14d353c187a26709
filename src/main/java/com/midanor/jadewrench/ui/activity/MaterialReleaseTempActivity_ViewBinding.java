/*
 * Connects the activity's annotated fields and its click handler to views under a given root. Four
 * views are found and cast into the activity's fields. Four clickable views each get a debouncing
 * listener that forwards the click to onViewClicked, whose switch on the view id picks the action.
 * Those clickable views are kept in fields so that unbind can detach their listeners and clear
 * every reference.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class MaterialReleaseTempActivity_ViewBinding implements Unbinder {
	private MaterialReleaseTempActivity target;

	private View ivLeftView;
	private View require1View;
	private View require2View;
	private View nextView;

	public MaterialReleaseTempActivity_ViewBinding(MaterialReleaseTempActivity target) {
		// Uses the window's decor view as the root, so the layout must already be set before
		// binding.
		this(target, target.getWindow().getDecorView());
	}

	public MaterialReleaseTempActivity_ViewBinding(final MaterialReleaseTempActivity target, View source) {
		this.target = target;

		View view;
		// The lookup fails if the id is absent or has another view type; the string names the
		// field in that error.
		target.listMrtCategory = Utils.findRequiredViewAsType(source, R.id.list_mrt_category, "field 'listMrtCategory'", NoScrollListView.class);
		target.editMrtName = Utils.findRequiredViewAsType(source, R.id.edit_mrt_name, "field 'editMrtName'", EditText.class);
		target.txtTxtMrtRequire1Arrow = Utils.findRequiredViewAsType(source, R.id.txt_txt_mrt_require1_arrow, "field 'txtTxtMrtRequire1Arrow'", TextView.class);
		target.txtTxtMrtRequire2Arrow = Utils.findRequiredViewAsType(source, R.id.txt_txt_mrt_require2_arrow, "field 'txtTxtMrtRequire2Arrow'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
		ivLeftView = view;
		// The debouncing listener drops rapid repeat clicks, so one tap on next does not post the
		// publish twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_mrt_require1, "method 'onViewClicked'");
		require1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_mrt_require2, "method 'onViewClicked'");
		require2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_mrt_next, "method 'onViewClicked'");
		nextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		MaterialReleaseTempActivity target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.listMrtCategory = null;
		target.editMrtName = null;
		target.txtTxtMrtRequire1Arrow = null;
		target.txtTxtMrtRequire2Arrow = null;

		ivLeftView.setOnClickListener(null);
		ivLeftView = null;
		require1View.setOnClickListener(null);
		require1View = null;
		require2View.setOnClickListener(null);
		require2View = null;
		nextView.setOnClickListener(null);
		nextView = null;
	}
}
