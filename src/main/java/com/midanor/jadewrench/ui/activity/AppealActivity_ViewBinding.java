/*
 * Binds an AppealActivity's title, reason field and image grid from the layout. It routes clicks
 * on the back arrow and the submit button through debounced listeners to the activity's
 * onClick(View), which switches on the view id. The two clicked views are kept so unbind can
 * detach their listeners. unbind also nulls the three activity fields and throws if called twice.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  /**
   * Held only so unbind can clear this view's listener.
   */
  private View mIvLeftView;

  private View mBtnSubmitAppealView;

  /**
   * Uses the window's decor view, so setContentView must already have run.
   */
  public AppealActivity_ViewBinding(AppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason_appeal, "field 'mEtReason'", EditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_appeal, "field 'mRvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    mIvLeftView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_appeal, "method 'onClick'");
    mBtnSubmitAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtReason = null;
    target.mRvList = null;

    // Removing the listeners drops their hold on the activity before the view references are
    // cleared.
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mBtnSubmitAppealView.setOnClickListener(null);
    mBtnSubmitAppealView = null;
  }
}
