/*
 * Attaches a FunctionDialogFragment's close image, icon, name text and main text views to its
 * fields and routes taps on the close image to its onViewClicked method. The constructor does all
 * lookups at once. unbind later clears those fields and the click listener so the fragment no
 * longer holds the views.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class FunctionDialogFragment_ViewBinding implements Unbinder {
  private FunctionDialogFragment target;

  /**
   * Keeps the close view so unbind can remove the listener set on it in the constructor.
   */
  private View view7f09036b;

  public FunctionDialogFragment_ViewBinding(final FunctionDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string is used
    // in that error message.
    view =
        Utils.findRequiredView(source, R.id.img_fc_detail_close, "field 'imgFcDetailClose' and method 'onViewClicked'");
    target.imgFcDetailClose =
        Utils.castView(view, R.id.img_fc_detail_close, "field 'imgFcDetailClose'", ImageView.class);
    view7f09036b = view;
    // The debouncing listener drops a second tap that lands before it re-enables itself, so one
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.imgFcDetailIcon = Utils.findRequiredViewAsType(source, R.id.img_fc_detail_icon, "field 'imgFcDetailIcon'", ImageView.class);
    target.txtFcDetailName = Utils.findRequiredViewAsType(source, R.id.txt_fc_detail_name, "field 'txtFcDetailName'", TextView.class);
    // The main element is bound as a TextView even though its field name starts with img.
    target.imgFcDetailMain = Utils.findRequiredViewAsType(source, R.id.img_fc_detail_main, "field 'imgFcDetailMain'", TextView.class);
  }

  @Override
  public void unbind() {
    FunctionDialogFragment target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFcDetailClose = null;
    target.imgFcDetailIcon = null;
    target.txtFcDetailName = null;
    target.imgFcDetailMain = null;

    // Detaching the listener removes the anonymous class's reference to the fragment, which would
    // otherwise keep the fragment reachable from the view.
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
  }
}
