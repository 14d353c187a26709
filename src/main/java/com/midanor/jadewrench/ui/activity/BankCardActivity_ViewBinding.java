/*
 * Binds BankCardActivity to its layout. Six views are looked up by id and stored in the activity's
 * fields. The right-hand text, the add-card text and the left icon get debounced click listeners
 * that all call the activity's onClick. Each clickable view is also kept in its own field so
 * unbind can detach its listener. unbind first nulls target, so it can run once, and afterwards
 * the activity's bound fields are null and must not be used.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View tvRightView;

  private View tvAddBankCardView;

  private View ivLeftView;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Searches from the window's decor view, which holds the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    // tv_right is both a field and a click target, so it is found once as a plain View and then
    // cast; a view of another type makes castView throw an error that names mTvRight.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNullCard = Utils.findRequiredViewAsType(source, R.id.tv_null_bank_card, "field 'mNullCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "field 'mTvAddBankCard' and method 'onClick'");
    target.mTvAddBankCard = Utils.castView(view, R.id.tv_add_bank_card, "field 'mTvAddBankCard'", TextView.class);
    tvAddBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mHasCard = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mHasCard'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // iv_left is bound only for its click, so the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleRelease = null;
    target.mTvRight = null;
    target.mNullCard = null;
    target.mTvAddBankCard = null;
    target.mHasCard = null;
    target.mRv = null;

    // Listeners are removed before the references are dropped, so clicks after unbind no longer
    // reach the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvAddBankCardView.setOnClickListener(null);
    tvAddBankCardView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
