/*
 * Looks up the buy screen's views under a root view, stores them in the activity's fields, and
 * sends taps on the right-hand title text, the buy button and the protocol text to the activity's
 * onViewClicked(View). The constructor does every lookup at once. unbind undoes the work and may
 * run only once: afterwards the activity's view fields are null and none of the three views keeps
 * a listener that points back at the activity.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RcBuyFunctionActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private RcBuyFunctionActivity target;

  /**
   * Views that have click listeners are kept here only so unbind can detach those listeners later.
   */
  private View txtRightView;
  private View btnBuyView;
  private View tvProtocolView;

  public RcBuyFunctionActivity_ViewBinding(RcBuyFunctionActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RcBuyFunctionActivity_ViewBinding(final RcBuyFunctionActivity target, View source) {
    this.target = target;

    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    View view;
    // findRequiredView throws an exception naming this field and method if the id is absent. A
    // layout change therefore fails at bind time instead of leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'mTxtRight' and method 'onViewClicked'");
    target.mTxtRight = Utils.castView(view, R.id.txt_right, "field 'mTxtRight'", TextView.class);
    txtRightView = view;
    // All three listeners call the same onViewClicked, which has to tell the views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mt_function_buy, "field 'mBtnMtFunctionBuy' and method 'onViewClicked'");
    target.mBtnMtFunctionBuy = Utils.castView(view, R.id.btn_mt_function_buy, "field 'mBtnMtFunctionBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMtFunctionDesc = Utils.findRequiredViewAsType(source, R.id.txt_mt_function_desc, "field 'mTxtMtFunctionDesc'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    target.mTxtFunctionTitle = Utils.findRequiredViewAsType(source, R.id.txt_function_title, "field 'mTxtFunctionTitle'", TextView.class);
    target.mImgFunctionSign = Utils.findRequiredViewAsType(source, R.id.img_function_sign, "field 'mImgFunctionSign'", ImageView.class);
    target.mTxtFunctionType = Utils.findRequiredViewAsType(source, R.id.txt_function_type, "field 'mTxtFunctionType'", TextView.class);
    // This view is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RcBuyFunctionActivity target = this.target;
    // A second unbind call ends here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTxtRight = null;
    target.mBtnMtFunctionBuy = null;
    target.mTxtMtFunctionDesc = null;
    target.mCbTickRegister = null;
    target.mTxtFunctionTitle = null;
    target.mImgFunctionSign = null;
    target.mTxtFunctionType = null;

    // Removing each listener drops the anonymous class, which holds a reference to the activity.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
