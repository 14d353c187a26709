/*
 * Binds NewMaterialHomeActivity's fl_content frame and material_view bottom bar into its fields,
 * searching the window's decor view when only the activity is given. Both lookups throw if an id
 * is missing or the view is of another type, and unbind nulls the fields.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.midanor.jadewrench.R;

public class NewMaterialHomeActivity_ViewBinding implements Unbinder
{
	private NewMaterialHomeActivity target;

	public NewMaterialHomeActivity_ViewBinding(NewMaterialHomeActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	public NewMaterialHomeActivity_ViewBinding(NewMaterialHomeActivity target, View source)
	{
		this.target = target;

		target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
		target.mMaterialView = Utils.findRequiredViewAsType(source, R.id.material_view, "field 'mMaterialView'", BottomNavigationBar.class);
	}

	@Override
	public void unbind()
	{
		NewMaterialHomeActivity target = this.target;
		// A second unbind throws, because the first one nulled target.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFlContent = null;
		target.mMaterialView = null;
	}
}
