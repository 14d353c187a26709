/*
 * Generated ButterKnife binding for the third list fragment: it finds the nslv view, failing if it
 * is absent, and assigns it to mNslv; unbind sets that field back to null.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class Tab1Trainingfragment3_ViewBinding implements Unbinder {
  private Tab1Trainingfragment3 target;

  public Tab1Trainingfragment3_ViewBinding(Tab1Trainingfragment3 target, View source) {
    this.target = target;

    target.mNslv = Utils.findRequiredViewAsType(source, R.id.nslv, "field 'mNslv'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    Tab1Trainingfragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.mNslv = null;
  }
}
