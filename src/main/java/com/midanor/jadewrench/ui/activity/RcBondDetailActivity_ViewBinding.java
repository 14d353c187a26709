/*
 * Connects RcBondDetailActivity to its layout. The constructor looks up each annotated view under
 * a source view and assigns it into the activity's fields, then wires three clickable views to the
 * activity's onViewClicked. unbind undoes that work by nulling the fields and detaching the
 * listeners, and it may run only once per binding.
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

public class RcBondDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RcBondDetailActivity target;

  /**
   * These click views are kept so unbind can remove the listeners set on them.
   */
  private View rlZbDetailView;
  private View txtZbBondPhoneView;
  private View txtZbBondContactView;

  public RcBondDetailActivity_ViewBinding(RcBondDetailActivity target) {
    // Uses the window's decor view as the root, so the lookup covers every view in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RcBondDetailActivity_ViewBinding(final RcBondDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under the source or the view is not of the
    // given class. The quoted string names the field in that error.
    target.mRlRefundBond = Utils.findRequiredViewAsType(source, R.id.rl_refund_bond, "field 'mRlRefundBond'", RelativeLayout.class);
    target.mTxtRefundType = Utils.findRequiredViewAsType(source, R.id.txt_refund_type, "field 'mTxtRefundType'", TextView.class);
    target.mTxtZbBondStatus = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_status, "field 'mTxtZbBondStatus'", TextView.class);
    target.mTxtZbBondTime = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_time, "field 'mTxtZbBondTime'", TextView.class);
    target.mTxtZbBondPrice = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_price, "field 'mTxtZbBondPrice'", TextView.class);
    target.mTxtZbBondBackPrice = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_back_price, "field 'mTxtZbBondBackPrice'", TextView.class);
    target.mImgZbPicture = Utils.findRequiredViewAsType(source, R.id.img_zb_picture, "field 'mImgZbPicture'", ImageView.class);
    target.mTxtZbTitle = Utils.findRequiredViewAsType(source, R.id.txt_zb_title, "field 'mTxtZbTitle'", TextView.class);
    target.mTxtZbContent = Utils.findRequiredViewAsType(source, R.id.txt_zb_content, "field 'mTxtZbContent'", TextView.class);
    target.mTxtZbBondReason = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_reason, "field 'mTxtZbBondReason'", TextView.class);
    target.mTxtZbBondBackPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_back_price2, "field 'mTxtZbBondBackPrice2'", TextView.class);
    target.mTxtZbBondBackTime = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_back_time, "field 'mTxtZbBondBackTime'", TextView.class);
    target.mTxtZbBondBackRemark = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_back_remark, "field 'mTxtZbBondBackRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zb_detail, "method 'onViewClicked'");
    rlZbDetailView = view;
    // DebouncingOnClickListener ignores repeat taps that land before the main thread has processed
    // the previous one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All three views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.txt_zb_bond_phone, "method 'onViewClicked'");
    txtZbBondPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_zb_bond_contact, "method 'onViewClicked'");
    txtZbBondContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RcBondDetailActivity target = this.target;
    // A second unbind throws here rather than failing later on already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRefundBond = null;
    target.mTxtRefundType = null;
    target.mTxtZbBondStatus = null;
    target.mTxtZbBondTime = null;
    target.mTxtZbBondPrice = null;
    target.mTxtZbBondBackPrice = null;
    target.mImgZbPicture = null;
    target.mTxtZbTitle = null;
    target.mTxtZbContent = null;
    target.mTxtZbBondReason = null;
    target.mTxtZbBondBackPrice2 = null;
    target.mTxtZbBondBackTime = null;
    target.mTxtZbBondBackRemark = null;

    // Clearing the listeners drops the anonymous listeners, each of which holds a reference to the
    // activity.
    rlZbDetailView.setOnClickListener(null);
    rlZbDetailView = null;
    txtZbBondPhoneView.setOnClickListener(null);
    txtZbBondPhoneView = null;
    txtZbBondContactView.setOnClickListener(null);
    txtZbBondContactView = null;
  }
}
