/*
 * Binds MaterialMyCollectionActivity's RecyclerView and TwinklingRefreshLayout fields to their ids
 * in the activity layout. There are no click bindings here, so unbind only nulls the two fields
 * and fails if it is called twice.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MaterialMyCollectionActivity_ViewBinding implements Unbinder {
  private MaterialMyCollectionActivity target;

  public MaterialMyCollectionActivity_ViewBinding(MaterialMyCollectionActivity target) {
    // Looks the views up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialMyCollectionActivity_ViewBinding(MaterialMyCollectionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given class.
    target.rvListRcCollect = Utils.findRequiredViewAsType(source, R.id.rv_list_rc_collect, "field 'rvListRcCollect'", RecyclerView.class);
    target.mrlViewRcCollect = Utils.findRequiredViewAsType(source, R.id.mrl_view_rc_collect, "field 'mrlViewRcCollect'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaterialMyCollectionActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListRcCollect = null;
    target.mrlViewRcCollect = null;
  }
}
