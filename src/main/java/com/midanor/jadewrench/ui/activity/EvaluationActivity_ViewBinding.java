/*
 * Wires EvaluationActivity's annotated fields and clicks to the views of its layout. The
 * constructor looks each view up by id, stores it on the target and routes clicks on both icons to
 * target.onClick, and unbind undoes all of that. A lookup fails at once if a required view is
 * missing or has the wrong type.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  /**
   * Kept so that unbind can detach the click listeners it set.
   */
  private View ivLeftView;
  private View ivRightView;

  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_evaluation, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener; each tap it accepts is forwarded to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second unbind is an error, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mIvRight = null;

    // Drops the listeners, which hold a reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
