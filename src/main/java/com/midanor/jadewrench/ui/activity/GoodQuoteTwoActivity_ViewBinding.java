/*
 * Looks up six views of GoodQuoteTwoActivity by resource id, writes them into its fields, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view, so it
 * works only once the activity's content view is set. Each lookup throws if its id is missing or
 * the view is of another type. There are no click bindings, so unbind has only fields to clear.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds GoodQuoteTwoActivity's inquiry texts, inputs and submit button by id.
 */
public class GoodQuoteTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value afterwards marks the binding as spent.
   */
  private GoodQuoteTwoActivity target;

  public GoodQuoteTwoActivity_ViewBinding(GoodQuoteTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodQuoteTwoActivity_ViewBinding(GoodQuoteTwoActivity target, View source) {
    this.target = target;

    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName_goodQuote, "field 'mTvGoodsName'", TextView.class);
    target.mTvPurchaseIntention = Utils.findRequiredViewAsType(source, R.id.tv_purchaseIntention_goodQuote, "field 'mTvPurchaseIntention'", TextView.class);
    target.mTvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchaseAmount_goodQuote, "field 'mTvPurchaseAmount'", TextView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price_goodQuote, "field 'mEtPrice'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark_goodQuote, "field 'mEtRemark'", EditText.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    GoodQuoteTwoActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodsName = null;
    target.mTvPurchaseIntention = null;
    target.mTvPurchaseAmount = null;
    target.mEtPrice = null;
    target.mEtRemark = null;
    target.mBtnSubmit = null;
  }
}
