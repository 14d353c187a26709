/*
 * Wires NewMtHomeActivity's two view fields to the views with ids fl_content and mt_view, and
 * fails with the given field description if a view is missing or has another type. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.midanor.jadewrench.R;

public class NewMtHomeActivity_ViewBinding implements Unbinder
{
	private NewMtHomeActivity target;

	public NewMtHomeActivity_ViewBinding(NewMtHomeActivity target)
	{
		// Searches from the window's decor view, so the activity's content view must already be
		// set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	public NewMtHomeActivity_ViewBinding(NewMtHomeActivity target, View source)
	{
		this.target = target;

		target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
		target.mMtView = Utils.findRequiredViewAsType(source, R.id.mt_view, "field 'mMtView'", BottomNavigationBar.class);
	}

	@Override
	public void unbind()
	{
		NewMtHomeActivity target = this.target;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFlContent = null;
		target.mMtView = null;
	}
}
