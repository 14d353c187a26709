/*
 * Binds ExpectAddressDialog's annotated view fields to views found in its inflated layout and
 * sends clicks on the close icon to the dialog's onClick. The Utils.findRequired calls throw when
 * a view is missing or has the wrong type, so binding fails fast on a layout mismatch. unbind
 * undoes all of it: it clears the fields and removes the click listener.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ExpectAddressDialog_ViewBinding implements Unbinder {
  private ExpectAddressDialog target;

  private View closeView;

  public ExpectAddressDialog_ViewBinding(final ExpectAddressDialog target, View source) {
    this.target = target;

    View view;
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mRvListLocation = Utils.findRequiredViewAsType(source, R.id.rv_list_location, "field 'mRvListLocation'", RecyclerView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExpectAddressDialog target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProvince = null;
    target.mTvCity = null;
    target.mRvListLocation = null;
    target.mTvArea = null;

    // Removing the listener drops the close view's reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
