/*
 * Fills MtAppealActivity's view fields from the view tree and routes taps on the submit button and
 * the reason row to its onViewClicked, which switches on the view id. Both clickable views are
 * kept in fields so that unbind can remove their listeners. unbind then clears the activity's
 * fields and refuses a second call.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds the views of MtAppealActivity by id and routes their clicks.
 */
public class MtAppealActivity_ViewBinding implements Unbinder {
  private MtAppealActivity target;

  private View viewBtnRmRentNext;
  private View viewLlAppealReason;

  public MtAppealActivity_ViewBinding(MtAppealActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MtAppealActivity_ViewBinding(final MtAppealActivity target, View source) {
    this.target = target;

    View view;
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    target.mTxtAppealReason = Utils.findRequiredViewAsType(source, R.id.txt_appeal_reason, "field 'mTxtAppealReason'", TextView.class);
    target.mEditAppealContent = Utils.findRequiredViewAsType(source, R.id.edit_appeal_content, "field 'mEditAppealContent'", EditText.class);
    // The button is both a field and a click target, so it is found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_rm_rent_next, "field 'mBtnRmRentNext' and method 'onViewClicked'");
    target.mBtnRmRentNext = Utils.castView(view, R.id.btn_rm_rent_next, "field 'mBtnRmRentNext'", Button.class);
    viewBtnRmRentNext = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtAppealTime = Utils.findRequiredViewAsType(source, R.id.txt_appeal_time, "field 'mTxtAppealTime'", TextView.class);
    // The reason row has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_appeal_reason, "method 'onViewClicked'");
    viewLlAppealReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MtAppealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvImgPhoto = null;
    target.mTxtAppealReason = null;
    target.mEditAppealContent = null;
    target.mBtnRmRentNext = null;
    target.mTxtAppealTime = null;

    // The listeners are removed through these saved views because the activity's fields have
    // already been set to null.
    viewBtnRmRentNext.setOnClickListener(null);
    viewBtnRmRentNext = null;

    viewLlAppealReason.setOnClickListener(null);
    viewLlAppealReason = null;
  }
}
