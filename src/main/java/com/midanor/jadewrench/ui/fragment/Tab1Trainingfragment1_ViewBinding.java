/*
 * Finds the list view by id in the fragment's layout and stores it in the fragment's field; unbind
 * clears that field and fails if it is called a second time.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class Tab1Trainingfragment1_ViewBinding implements Unbinder {
  private Tab1Trainingfragment1 target;

  public Tab1Trainingfragment1_ViewBinding(Tab1Trainingfragment1 target, View source) {
    this.target = target;

    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    Tab1Trainingfragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLv = null;
  }
}
