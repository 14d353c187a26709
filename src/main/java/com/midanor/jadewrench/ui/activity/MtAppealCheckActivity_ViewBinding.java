/*
 * Fills three of MtAppealCheckActivity's fields with views found under source by id, and sets them
 * back to null on unbind.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds the views of MtAppealCheckActivity by id and routes their clicks.
 */
public class MtAppealCheckActivity_ViewBinding implements Unbinder {
  private MtAppealCheckActivity target;

  public MtAppealCheckActivity_ViewBinding(MtAppealCheckActivity target) {
    // With no source given, the activity's window decor view is searched, so its content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MtAppealCheckActivity_ViewBinding(MtAppealCheckActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view is of another type; the
    // quoted field name goes into that error.
    target.mTxtAppealReason = Utils.findRequiredViewAsType(source, R.id.txt_appeal_reason, "field 'mTxtAppealReason'", TextView.class);
    target.mTxtAppealContent = Utils.findRequiredViewAsType(source, R.id.txt_appeal_content, "field 'mTxtAppealContent'", TextView.class);
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MtAppealCheckActivity target = this.target;
    // A second unbind throws: target is nulled on the first call, so the views are dropped only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtAppealReason = null;
    target.mTxtAppealContent = null;
    target.mRvImgPhoto = null;
  }
}
