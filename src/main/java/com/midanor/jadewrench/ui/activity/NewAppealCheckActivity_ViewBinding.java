/*
 * Fills NewAppealCheckActivity's reason text, content text and image strip from a view tree,
 * either the window's decor view or a given root. No listeners are set. unbind nulls all three
 * fields and may run only once: a second call finds target already cleared and throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class NewAppealCheckActivity_ViewBinding implements Unbinder {
  private NewAppealCheckActivity target;

  /**
   * The content view must already be set, since the lookups search the decor view.
   */
  public NewAppealCheckActivity_ViewBinding(NewAppealCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAppealCheckActivity_ViewBinding(NewAppealCheckActivity target, View source) {
    this.target = target;

    target.mTxtAppealReason = Utils.findRequiredViewAsType(source, R.id.txt_appeal_reason, "field 'mTxtAppealReason'", TextView.class);
    target.mTxtAppealContent = Utils.findRequiredViewAsType(source, R.id.txt_appeal_content, "field 'mTxtAppealContent'", TextView.class);
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewAppealCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtAppealReason = null;
    target.mTxtAppealContent = null;
    target.mRvImgPhoto = null;
  }
}
