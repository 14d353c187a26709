/*
 * Connects InspectSearchActivity to its layout by finding the search box, delete icon and cancel
 * text by id under a root view. Each view is cast to its field type and stored in the activity,
 * and taps on the icon and the cancel text call the activity's onClick. unbind undoes this once by
 * clearing the fields, removing both listeners and dropping the activity reference.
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

public class InspectSearchActivity_ViewBinding implements Unbinder {
  private InspectSearchActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity fields are cleared.
   */
  private View ivDeleteInspectView;
  private View txtCancelInspectView;

  public InspectSearchActivity_ViewBinding(InspectSearchActivity target) {
    // With only the activity given, lookups start from its window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public InspectSearchActivity_ViewBinding(
      final InspectSearchActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // has another type.
    target.mEditSearchInspect = Utils.findRequiredViewAsType(source, R.id.edit_search_inspect, "field 'mEditSearchInspect'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_inspect, "field 'mIvDeleteInspect' and method 'onClick'");
    target.mIvDeleteInspect = Utils.castView(view, R.id.iv_delete_inspect, "field 'mIvDeleteInspect'", ImageView.class);
    ivDeleteInspectView = view;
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
    InspectSearchActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchInspect = null;
    target.mIvDeleteInspect = null;
    target.mTxtCancelInspect = null;

    ivDeleteInspectView.setOnClickListener(null);
    ivDeleteInspectView = null;
    txtCancelInspectView.setOnClickListener(null);
    txtCancelInspectView = null;
  }
}
