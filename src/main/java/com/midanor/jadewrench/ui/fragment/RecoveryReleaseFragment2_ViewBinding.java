/*
 * Connects a RecoveryReleaseFragment2 to its inflated layout: the constructor looks up every
 * required view, stores each in the matching target field, and wires four text fields plus the
 * next button to the target's onViewClicked. References to the clickable views are kept so that
 * unbind can later remove their listeners and null every target field. The constructor runs once
 * per view tree, and unbind must then be called exactly once, because a second call throws.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryReleaseFragment2_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and any later unbind sees null and
   * throws.
   */
  private RecoveryReleaseFragment2 target;

  /**
   * Clickable views are also kept here, not only in the target, so unbind can detach their
   * listeners after the target's fields are cleared.
   */
  private View txtRecovery2TypeView;

  private View txtRecovery2NewView;

  private View txtRecovery2AddressView;

  private View txtEngineerDeadlineView;

  private View btnRecovery2NextView;

  public RecoveryReleaseFragment2_ViewBinding(final RecoveryReleaseFragment2 target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id or the view is not an EditText, the lookup fails with an
    // exception whose message includes the quoted description.
    target.mEditRecovery2Title = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_title, "field 'mEditRecovery2Title'", EditText.class);
    target.mEditRecovery2Name = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_name, "field 'mEditRecovery2Name'", EditText.class);
    // Looked up and cast in two steps because the same view is both stored in a field and given a
    // click listener; the description names both uses so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.txt_recovery2_type, "field 'mTxtRecovery2Type' and method 'onViewClicked'");
    target.mTxtRecovery2Type = Utils.castView(view, R.id.txt_recovery2_type, "field 'mTxtRecovery2Type'", TextView.class);
    txtRecovery2TypeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views share one handler, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mEditRecovery2Model = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_model, "field 'mEditRecovery2Model'", EditText.class);
    target.mEditRecovery2Num = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_num, "field 'mEditRecovery2Num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_recovery2_new, "field 'mTxtRecovery2New' and method 'onViewClicked'");
    target.mTxtRecovery2New = Utils.castView(view, R.id.txt_recovery2_new, "field 'mTxtRecovery2New'", TextView.class);
    txtRecovery2NewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEditRecovery2Price = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_price, "field 'mEditRecovery2Price'", EditText.class);
    target.mEditRecovery2PayStyle = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_pay_style, "field 'mEditRecovery2PayStyle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_recovery2_address, "field 'mTxtRecovery2Address' and method 'onViewClicked'");
    target.mTxtRecovery2Address = Utils.castView(view, R.id.txt_recovery2_address, "field 'mTxtRecovery2Address'", TextView.class);
    txtRecovery2AddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEditRecovery2DetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_detail_address, "field 'mEditRecovery2DetailAddress'", EditText.class);
    target.mEditRecovery2Contact = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_contact, "field 'mEditRecovery2Contact'", EditText.class);
    target.mEditRecovery2ContactStyle = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_contact_style, "field 'mEditRecovery2ContactStyle'", EditText.class);
    target.mEditRecovery2Remark = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_remark, "field 'mEditRecovery2Remark'", EditText.class);
    target.mEditRecovery2SaleUnit = Utils.findRequiredViewAsType(source, R.id.edit_recovery2_sale_unit, "field 'mEditRecovery2SaleUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline' and method 'onViewClicked'");
    target.mTxtEngineerDeadline = Utils.castView(view, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
    txtEngineerDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The next button has no field in the target; only its listener is wired, and only this
    // binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.btn_recovery2_next, "method 'onViewClicked'");
    btnRecovery2NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryReleaseFragment2 target = this.target;
    // Guards against a double unbind, which would otherwise null fields that no longer belong to a
    // live binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditRecovery2Title = null;
    target.mEditRecovery2Name = null;
    target.mTxtRecovery2Type = null;
    target.mEditRecovery2Model = null;
    target.mEditRecovery2Num = null;
    target.mTxtRecovery2New = null;
    target.mEditRecovery2Price = null;
    target.mEditRecovery2PayStyle = null;
    target.mTxtRecovery2Address = null;
    target.mEditRecovery2DetailAddress = null;
    target.mEditRecovery2Contact = null;
    target.mEditRecovery2ContactStyle = null;
    target.mEditRecovery2Remark = null;
    target.mEditRecovery2SaleUnit = null;
    target.mTxtEngineerDeadline = null;

    // Clearing the listeners drops the anonymous classes that capture target, so views that
    // outlive the fragment no longer reach it.
    txtRecovery2TypeView.setOnClickListener(null);
    txtRecovery2TypeView = null;
    txtRecovery2NewView.setOnClickListener(null);
    txtRecovery2NewView = null;
    txtRecovery2AddressView.setOnClickListener(null);
    txtRecovery2AddressView = null;
    txtEngineerDeadlineView.setOnClickListener(null);
    txtEngineerDeadlineView = null;
    btnRecovery2NextView.setOnClickListener(null);
    btnRecovery2NextView = null;
  }
}
