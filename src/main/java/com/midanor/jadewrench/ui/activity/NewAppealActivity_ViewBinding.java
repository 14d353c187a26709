/*
 * Fills NewAppealActivity's image grid, reason text, content box, next button and time text from a
 * view tree. Clicks on the next button and on the reason row both go to onViewClicked, which tells
 * them apart by view id. unbind nulls the fields and removes both listeners, using the two views
 * kept in fields of their own, because the reason row has no field on the activity.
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

public class NewAppealActivity_ViewBinding implements Unbinder {
  private NewAppealActivity target;

  private View btnNextView;

  private View reasonLayoutView;

  /**
   * Looks views up under the window's decor view, so the content view must already be set.
   */
  public NewAppealActivity_ViewBinding(NewAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAppealActivity_ViewBinding(final NewAppealActivity target, View source) {
    this.target = target;

    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    target.mTxtAppealReason = Utils.findRequiredViewAsType(source, R.id.txt_appeal_reason, "field 'mTxtAppealReason'", TextView.class);
    target.mEditAppealContent = Utils.findRequiredViewAsType(source, R.id.edit_appeal_content, "field 'mEditAppealContent'", EditText.class);
    View view;
    // A single lookup supplies both the typed mBtnRmRentNext field and btnNextView, which unbind
    // later uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_rm_rent_next, "field 'mBtnRmRentNext' and method 'onViewClicked'");
    target.mBtnRmRentNext = Utils.castView(view, R.id.btn_rm_rent_next, "field 'mBtnRmRentNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so one burst of taps on next
    // triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtAppealTime = Utils.findRequiredViewAsType(source, R.id.txt_appeal_time, "field 'mTxtAppealTime'", TextView.class);
    // ll_appeal_reason is bound for its click only; reasonLayoutView is kept just so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_appeal_reason, "method 'onViewClicked'");
    reasonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewAppealActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvImgPhoto = null;
    target.mTxtAppealReason = null;
    target.mEditAppealContent = null;
    target.mBtnRmRentNext = null;
    target.mTxtAppealTime = null;

    // Removing the listeners drops the anonymous listeners, which still point at the activity
    // after its fields have been cleared.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    reasonLayoutView.setOnClickListener(null);
    reasonLayoutView = null;
  }
}
