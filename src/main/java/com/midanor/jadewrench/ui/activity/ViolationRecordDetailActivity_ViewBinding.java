/*
 * Binds ViolationRecordDetailActivity's seven TextView fields to their layout views and clears
 * them again on unbind. No click listeners are set here, so unbind only has to null the fields.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ViolationRecordDetailActivity_ViewBinding implements Unbinder {
  private ViolationRecordDetailActivity target;

  public ViolationRecordDetailActivity_ViewBinding(ViolationRecordDetailActivity target) {
    // Takes the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ViolationRecordDetailActivity_ViewBinding(ViolationRecordDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, so a changed layout fails here
    // rather than when the fields are first used.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvBehavior = Utils.findRequiredViewAsType(source, R.id.tv_behavior, "field 'mTvBehavior'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvDPoint = Utils.findRequiredViewAsType(source, R.id.tv_DPoint, "field 'mTvDPoint'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvMsgId = Utils.findRequiredViewAsType(source, R.id.tv_msgId, "field 'mTvMsgId'", TextView.class);
  }

  @Override
  public void unbind() {
    ViolationRecordDetailActivity target = this.target;
    // Binding can be released only once; a second call throws because target has already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps views from being reached through the activity after unbind; using
    // them afterwards throws a NullPointerException.
    target.mTvNumber = null;
    target.mTvBehavior = null;
    target.mTvReason = null;
    target.mTvDPoint = null;
    target.mTvTime = null;
    target.mTvInfo = null;
    target.mTvMsgId = null;
  }
}
