/*
 * Connects InspectSearchForPicActivity to its layout by finding the search box, delete icon and
 * cancel text by id and storing them, cast, in the activity's fields. Taps on the icon and the
 * cancel text are routed to the activity's onClick. unbind may run once; it nulls the fields,
 * detaches both listeners and forgets the activity.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class InspectSearchForPicActivity_ViewBinding implements Unbinder {
  private InspectSearchForPicActivity target;

  private View ivDeleteInspectView;
  private View txtCancelInspectView;

  /**
   * With no view given, the window's decor view is the root for every lookup.
   */
  public InspectSearchForPicActivity_ViewBinding(InspectSearchForPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectSearchForPicActivity_ViewBinding(
      final InspectSearchForPicActivity target, View source) {
    this.target = target;

    View view;
    target.mEditSearchInspect = Utils.findRequiredViewAsType(source, R.id.edit_search_inspect, "field 'mEditSearchInspect'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_inspect, "field 'mIvDeleteInspect' and method 'onClick'");
    target.mIvDeleteInspect = Utils.castView(view, R.id.iv_delete_inspect, "field 'mIvDeleteInspect'", ImageView.class);
    ivDeleteInspectView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset it posts to the main
    // thread has run, so a quick double tap doesn't clear or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel_inspect, "field 'mTxtCancelInspect' and method 'onClick'");
    target.mTxtCancelInspect = Utils.castView(view, R.id.txt_cancel_inspect, "field 'mTxtCancelInspect'", TextView.class);
    txtCancelInspectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InspectSearchForPicActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchInspect = null;
    target.mIvDeleteInspect = null;
    target.mTxtCancelInspect = null;

    // Listeners are removed so the released views no longer call into the activity.
    ivDeleteInspectView.setOnClickListener(null);
    ivDeleteInspectView = null;
    txtCancelInspectView.setOnClickListener(null);
    txtCancelInspectView = null;
  }
}
