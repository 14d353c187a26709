/*
 * Binds CustomerServiceActivity to its views. It stores the title text view in the activity's
 * field. It also hooks five clickable views, the back icon and four menu rows, with debounced
 * listeners. Every listener calls the activity's single onClick(View), which branches on the view
 * id. Each hooked view is kept in a field of this class so unbind can detach its listener later.
 * unbind also clears the title field, and it refuses a second call.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View ivLeftView;

  private View complaintsView;

  private View disciplineView;

  private View reportView;

  private View kfServiceView;

  /**
   * The window's layout must already be set, or each required lookup below throws for its missing
   * id.
   */
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // A debounced listener ignores further taps until the main thread re-enables clicks. A rapid
    // double tap on a row therefore opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onClick can switch on its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complaints_customerService, "method 'onClick'");
    complaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discipline_customerService, "method 'onClick'");
    disciplineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report_customerService, "method 'onClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kf_service, "method 'onClick'");
    kfServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // Nulling target first makes unbind one-shot, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Each listener is removed before its field is cleared, because once the field is null the
    // view can't be reached.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    complaintsView.setOnClickListener(null);
    complaintsView = null;
    disciplineView.setOnClickListener(null);
    disciplineView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    kfServiceView.setOnClickListener(null);
    kfServiceView = null;
  }
}
