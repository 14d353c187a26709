/*
 * Connects a recovery-release form fragment to its inflated layout. The constructor looks up each
 * widget by resource id and stores it in the fragment's fields. Six text views and one button also
 * get click listeners, and every one of them forwards to the same target.onViewClicked(View)
 * method. The clickable views are kept in this object so that unbind() can later detach their
 * listeners and clear every field it set, once the fragment's view is gone.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Holds the fragment and the clickable views between the constructor and unbind(); an instance
 * serves one binding and cannot be reused after unbind().
 */
public class RecoveryReleaseFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private RecoveryReleaseFragment1 target;

  /**
   * view1 to view7 keep the seven views that got listeners, in constructor order, so unbind() can
   * reach them even after the fragment's own fields are nulled.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  /**
   * Looks up views in source, so source must already contain every listed id; a missing id or a
   * view of the wrong class throws at once, and the binding fails instead of leaving a null field.
   */
  public RecoveryReleaseFragment1_ViewBinding(final RecoveryReleaseFragment1 target, View source) {
    this.target = target;

    // Reused for each clickable view, because the raw view is needed both for the cast into the
    // field and for attaching the listener.
    View view;
    target.mEditRecoveryTitle = Utils.findRequiredViewAsType(source, R.id.edit_recovery_title, "field 'mEditRecoveryTitle'", EditText.class);
    target.mEditRecoveryName = Utils.findRequiredViewAsType(source, R.id.edit_recovery_name, "field 'mEditRecoveryName'", EditText.class);
    // The description string only feeds Butter Knife's error message, which names both the field
    // and the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.txt_recovery_type, "field 'mTxtRecoveryType' and method 'onViewClicked'");
    target.mTxtRecoveryType = Utils.castView(view, R.id.txt_recovery_type, "field 'mTxtRecoveryType'", TextView.class);
    // Saved before the listener is attached, so unbind() can later remove exactly this listener.
    view1 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a double tap calls onViewClicked only once; the fragment tells the views apart by the View
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mEditRecoveryModel = Utils.findRequiredViewAsType(source, R.id.edit_recovery_model, "field 'mEditRecoveryModel'", EditText.class);
    target.mEditRecoverySaleNum = Utils.findRequiredViewAsType(source, R.id.edit_recovery_sale_num, "field 'mEditRecoverySaleNum'", EditText.class);
    target.mEditRecoveryLowNum = Utils.findRequiredViewAsType(source, R.id.edit_recovery_low_num, "field 'mEditRecoveryLowNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_recovery_new, "field 'mTxtRecoveryNew' and method 'onViewClicked'");
    target.mTxtRecoveryNew = Utils.castView(view, R.id.txt_recovery_new, "field 'mTxtRecoveryNew'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mEditRecoveryPrice = Utils.findRequiredViewAsType(source, R.id.edit_recovery_price, "field 'mEditRecoveryPrice'", EditText.class);
    target.mEditRecoveryPayStyle = Utils.findRequiredViewAsType(source, R.id.edit_recovery_pay_style, "field 'mEditRecoveryPayStyle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_recovery_invoice, "field 'mTxtRecoveryInvoice' and method 'onViewClicked'");
    target.mTxtRecoveryInvoice = Utils.castView(view, R.id.txt_recovery_invoice, "field 'mTxtRecoveryInvoice'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tran, "field 'mTxtRecoveryTran' and method 'onViewClicked'");
    target.mTxtRecoveryTran = Utils.castView(view, R.id.txt_recovery_tran, "field 'mTxtRecoveryTran'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_address, "field 'mTxtRecoveryAddress' and method 'onViewClicked'");
    target.mTxtRecoveryAddress = Utils.castView(view, R.id.txt_recovery_address, "field 'mTxtRecoveryAddress'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mEditRecoveryDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_recovery_detail_address, "field 'mEditRecoveryDetailAddress'", EditText.class);
    target.mEditRecoveryContact = Utils.findRequiredViewAsType(source, R.id.edit_recovery_contact, "field 'mEditRecoveryContact'", EditText.class);
    target.mEditRecoveryContactStyle = Utils.findRequiredViewAsType(source, R.id.edit_recovery_contact_style, "field 'mEditRecoveryContactStyle'", EditText.class);
    target.mEditRecoveryRemark = Utils.findRequiredViewAsType(source, R.id.edit_recovery_remark, "field 'mEditRecoveryRemark'", EditText.class);
    // The photo list is bound only as a field; its adapter and layout manager must be set by the
    // fragment itself.
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    target.mEditRecoverySaleUnit = Utils.findRequiredViewAsType(source, R.id.edit_recovery_sale_unit, "field 'mEditRecoverySaleUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline' and method 'onViewClicked'");
    target.mTxtEngineerDeadline = Utils.castView(view, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The next button is only found, never stored in a fragment field, so view7 is the sole
    // reference used to detach its click handler.
    view = Utils.findRequiredView(source, R.id.btn_recovery_next, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryReleaseFragment1 target = this.target;
    // Calling unbind() twice fails here rather than running into null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the target no longer points back from this object even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view tree be collected while the
    // fragment instance lives on.
    target.mEditRecoveryTitle = null;
    target.mEditRecoveryName = null;
    target.mTxtRecoveryType = null;
    target.mEditRecoveryModel = null;
    target.mEditRecoverySaleNum = null;
    target.mEditRecoveryLowNum = null;
    target.mTxtRecoveryNew = null;
    target.mEditRecoveryPrice = null;
    target.mEditRecoveryPayStyle = null;
    target.mTxtRecoveryInvoice = null;
    target.mTxtRecoveryTran = null;
    target.mTxtRecoveryAddress = null;
    target.mEditRecoveryDetailAddress = null;
    target.mEditRecoveryContact = null;
    target.mEditRecoveryContactStyle = null;
    target.mEditRecoveryRemark = null;
    target.mRvImgPhoto = null;
    target.mEditRecoverySaleUnit = null;
    target.mTxtEngineerDeadline = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so views that
    // outlive this binding cannot call onViewClicked on a fragment whose fields are now null.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
