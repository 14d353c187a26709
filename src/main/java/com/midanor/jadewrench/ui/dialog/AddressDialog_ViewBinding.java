/*
 * Connects AddressDialog to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the dialog's fields, then attaches debouncing click listeners to
 * txt_all and iv_close that both call onViewClicked. unbind reverses this by clearing the fields
 * and listeners, and it may run only once per binding.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class AddressDialog_ViewBinding implements Unbinder {
  private AddressDialog target;

  private View txtAllView;
  private View ivCloseView;

  public AddressDialog_ViewBinding(AddressDialog target, View source) {
    this.target = target;

    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mRvListLocation = Utils.findRequiredViewAsType(source, R.id.rv_list_location, "field 'mRvListLocation'", RecyclerView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    View view;
    // txt_all is both a field and a click source, so it is looked up once and then cast; iv_close
    // is only a click source and gets no field.
    view = Utils.findRequiredView(source, R.id.txt_all, "field 'mTxtAll' and method 'onViewClicked'");
    target.mTxtAll = Utils.castView(view, R.id.txt_all, "field 'mTxtAll'", TextView.class);
    txtAllView = view;
    // DebouncingOnClickListener forwards to doClick while suppressing bursts of rapid clicks, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressDialog target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProvince = null;
    target.mTvCity = null;
    target.mRvListLocation = null;
    target.mTvArea = null;
    target.mTxtAll = null;

    txtAllView.setOnClickListener(null);
    txtAllView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
