/*
 * Wires MtAppealDetailActivity's fields to its layout. The constructor looks up each required view
 * by id in the source view and assigns it to the target's field. It also attaches debouncing click
 * listeners to two views, and both listeners forward to onViewClicked. unbind reverses this work:
 * it clears every field, detaches those listeners, and can run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtAppealDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it as the guard against clearing
   * twice.
   */
  private MtAppealDetailActivity target;

  /**
   * These click views are kept only so that unbind can remove their listeners.
   */
  private View ivLeftView;
  private View rlExplainCheckView;

  public MtAppealDetailActivity_ViewBinding(MtAppealDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MtAppealDetailActivity_ViewBinding(final MtAppealDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error that is raised when the id is absent
    // from the source.
    target.mTxtAppealResult = Utils.findRequiredViewAsType(source, R.id.txt_appeal_result, "field 'mTxtAppealResult'", TextView.class);
    // Fields declared as a plain View need no type check, so the untyped lookup is used.
    target.mViewAppeal0 = Utils.findRequiredView(source, R.id.view_appeal_0, "field 'mViewAppeal0'");
    target.mTxtAppealTime1 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_time1, "field 'mTxtAppealTime1'", TextView.class);
    target.mTxtAppealStatus1 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_status1, "field 'mTxtAppealStatus1'", TextView.class);
    target.mTxtAppealContent1 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_content1, "field 'mTxtAppealContent1'", TextView.class);
    target.mViewAppeal1 = Utils.findRequiredView(source, R.id.view_appeal_1, "field 'mViewAppeal1'");
    target.mImgAppeal2 = Utils.findRequiredViewAsType(source, R.id.img_appeal_2, "field 'mImgAppeal2'", ImageView.class);
    target.mViewAppeal2 = Utils.findRequiredView(source, R.id.view_appeal_2, "field 'mViewAppeal2'");
    target.mTxtAppealTime2 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_time2, "field 'mTxtAppealTime2'", TextView.class);
    target.mTxtAppealStatus2 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_status2, "field 'mTxtAppealStatus2'", TextView.class);
    target.mTxtAppealContent2 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_content2, "field 'mTxtAppealContent2'", TextView.class);
    target.mViewAppeal3 = Utils.findRequiredView(source, R.id.view_appeal_3, "field 'mViewAppeal3'");
    target.mImgAppeal3 = Utils.findRequiredViewAsType(source, R.id.img_appeal_3, "field 'mImgAppeal3'", ImageView.class);
    target.mTxtAppealTime3 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_time3, "field 'mTxtAppealTime3'", TextView.class);
    target.mTxtAppealStatus3 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_status3, "field 'mTxtAppealStatus3'", TextView.class);
    target.mTxtAppealContent3 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_content3, "field 'mTxtAppealContent3'", TextView.class);
    target.mRlAppealStatus3 = Utils.findRequiredViewAsType(source, R.id.rl_appeal_status3, "field 'mRlAppealStatus3'", RelativeLayout.class);
    target.mRlAppealStatus2 = Utils.findRequiredViewAsType(source, R.id.rl_appeal_status2, "field 'mRlAppealStatus2'", RelativeLayout.class);
    // This view is looked up only to attach a listener, so its description names the method
    // instead of a field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Routes to the same handler as the back view; the handler tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_explain_check, "method 'onViewClicked'");
    rlExplainCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MtAppealDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard trips on any later call.
    this.target = null;

    target.mTxtAppealResult = null;
    target.mViewAppeal0 = null;
    target.mTxtAppealTime1 = null;
    target.mTxtAppealStatus1 = null;
    target.mTxtAppealContent1 = null;
    target.mViewAppeal1 = null;
    target.mImgAppeal2 = null;
    target.mViewAppeal2 = null;
    target.mTxtAppealTime2 = null;
    target.mTxtAppealStatus2 = null;
    target.mTxtAppealContent2 = null;
    target.mViewAppeal3 = null;
    target.mImgAppeal3 = null;
    target.mTxtAppealTime3 = null;
    target.mTxtAppealStatus3 = null;
    target.mTxtAppealContent3 = null;
    target.mRlAppealStatus3 = null;
    target.mRlAppealStatus2 = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // a reference to it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlExplainCheckView.setOnClickListener(null);
    rlExplainCheckView = null;
  }
}
