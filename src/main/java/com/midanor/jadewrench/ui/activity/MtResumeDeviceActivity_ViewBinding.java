/*
 * Wires MtResumeDeviceActivity's views: it looks up the required RecyclerView into
 * mRvMtResumeDevice and sends clicks on the next button to onViewClicked. A
 * DebouncingOnClickListener ignores taps that come in quick succession.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtResumeDeviceActivity_ViewBinding implements Unbinder {
  private MtResumeDeviceActivity target;

  private View btnNext;

  /**
   * Searches from the window's decor view, so the layout must already be in place.
   */
  public MtResumeDeviceActivity_ViewBinding(MtResumeDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtResumeDeviceActivity_ViewBinding(final MtResumeDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMtResumeDevice = Utils.findRequiredViewAsType(source, R.id.rv_mt_resume_device, "field 'mRvMtResumeDevice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_device_next, "method 'onViewClicked'");
    btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MtResumeDeviceActivity target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMtResumeDevice = null;

    // Clearing the listener releases the button's reference to the anonymous class, and with it
    // the activity.
    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}
