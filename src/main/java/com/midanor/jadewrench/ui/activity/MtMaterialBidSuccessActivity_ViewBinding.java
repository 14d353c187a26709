/*
 * Binds the two views of the won-bid list screen to the activity's fields, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set on the window. Each lookup fails with the quoted field description if the id is
 * missing or the view has another type. unbind may run only once, and afterwards both fields are
 * null.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtMaterialBidSuccessActivity_ViewBinding implements Unbinder {
  private MtMaterialBidSuccessActivity target;

  public MtMaterialBidSuccessActivity_ViewBinding(MtMaterialBidSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtMaterialBidSuccessActivity_ViewBinding(MtMaterialBidSuccessActivity target,
      View source) {
    this.target = target;

    target.mRvListEngineering = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvListEngineering'", RecyclerView.class);
    target.mMrlViewEngineering = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mMrlViewEngineering'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MtMaterialBidSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListEngineering = null;
    target.mMrlViewEngineering = null;
  }
}
