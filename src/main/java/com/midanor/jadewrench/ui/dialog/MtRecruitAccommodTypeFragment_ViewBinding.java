/*
 * Attaches MtRecruitAccommodTypeFragment's title text, cancel text and RecyclerView fields from a
 * source view, and routes cancel clicks to the fragment's onViewClicked through a debouncing
 * listener. The constructor does every lookup at once, and unbind reverses them; unbind may be
 * called only once per binding.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtRecruitAccommodTypeFragment_ViewBinding implements Unbinder {
  private MtRecruitAccommodTypeFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been cleared.
   */
  private View txtTypeCancelView;

  public MtRecruitAccommodTypeFragment_ViewBinding(final MtRecruitAccommodTypeFragment target,
      View source) {
    this.target = target;

    target.mTxtTypeTitle = Utils
        .findRequiredViewAsType(source, R.id.txt_type_title, "field 'mTxtTypeTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.txt_type_cancel, "field 'mTxtTypeCancel' and method 'onViewClicked'");
    target.mTxtTypeCancel = Utils.castView(view, R.id.txt_type_cancel, "field 'mTxtTypeCancel'", TextView.class);
    txtTypeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MtRecruitAccommodTypeFragment target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTypeTitle = null;
    target.mTxtTypeCancel = null;
    target.mRvType = null;

    txtTypeCancelView.setOnClickListener(null);
    txtTypeCancelView = null;
  }
}
