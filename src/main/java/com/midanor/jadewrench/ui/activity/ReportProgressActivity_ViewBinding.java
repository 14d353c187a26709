/*
 * Binds ReportProgressActivity's list field and forwards left-icon clicks to its no-argument
 * onClick. unbind clears both and rejects a second call.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ReportProgressActivity_ViewBinding implements Unbinder {
  private ReportProgressActivity target;

  private View ivLeftView;

  public ReportProgressActivity_ViewBinding(ReportProgressActivity target) {
    // With one argument, the activity's window decor view is the source for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ReportProgressActivity_ViewBinding(final ReportProgressActivity target, View source) {
    this.target = target;

    View view;
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportProgressActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvView = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
