/*
 * Connects RecoveryReleaseSuccessActivity's two buttons to its onViewClicked through debounced
 * click listeners. The activity's handler tells the buttons apart by view id. The button views are
 * kept in fields so that unbind can detach their listeners. unbind may be called only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryReleaseSuccessActivity_ViewBinding implements Unbinder {
  private RecoveryReleaseSuccessActivity target;

  private View myReleaseView;

  private View homeView;

  public RecoveryReleaseSuccessActivity_ViewBinding(RecoveryReleaseSuccessActivity target) {
    // The search root is the decor view, so this constructor must run after the layout is
    // inflated. Otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryReleaseSuccessActivity_ViewBinding(final RecoveryReleaseSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_release_success_tip1, "method 'onViewClicked'");
    myReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release_success_home, "method 'onViewClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryReleaseSuccessActivity target = this.target;
    // Clearing target first makes a repeated unbind throw, instead of dereferencing views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    myReleaseView.setOnClickListener(null);
    myReleaseView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
