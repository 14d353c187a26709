/*
 * Binds the activity's views by id and routes three of them to onViewClicked. The constructor
 * looks up each required view, assigns it to the activity's field, and attaches a debouncing click
 * listener to the single-purchase button, the protocol link and the package buy button. It keeps
 * those three views so unbind can detach their listeners. unbind clears every field and throws if
 * called a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtRecruitFunctionBuyActivity_ViewBinding implements Unbinder {
  private MtRecruitFunctionBuyActivity target;

  private View viewTxtMtRecruitSingle;

  private View viewTvProtocol;

  private View viewTxtMtRecruitBuy;

  public MtRecruitFunctionBuyActivity_ViewBinding(MtRecruitFunctionBuyActivity target) {
    // With no source given, the lookup root is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MtRecruitFunctionBuyActivity_ViewBinding(final MtRecruitFunctionBuyActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has the wrong type, so the layout
    // must contain every bound id.
    target.mImgTip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'mImgTip'", ImageView.class);
    target.mTxtSingleDesc = Utils.findRequiredViewAsType(source, R.id.txt_single_desc, "field 'mTxtSingleDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_mt_recruit_single, "field 'mTxtMtRecruitSingle' and method 'onViewClicked'");
    target.mTxtMtRecruitSingle = Utils.castView(view, R.id.txt_mt_recruit_single, "field 'mTxtMtRecruitSingle'", TextView.class);
    viewTxtMtRecruitSingle = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap on a buy button starts
    // only one order request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtFunctionDesc = Utils.findRequiredViewAsType(source, R.id.txt_function_desc, "field 'mTxtFunctionDesc'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    target.mTvAgreeDec = Utils.findRequiredViewAsType(source, R.id.tv_agree_dec, "field 'mTvAgreeDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onViewClicked'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mt_recruit_buy, "field 'mTxtMtRecruitBuy' and method 'onViewClicked'");
    target.mTxtMtRecruitBuy = Utils.castView(view, R.id.txt_mt_recruit_buy, "field 'mTxtMtRecruitBuy'", TextView.class);
    viewTxtMtRecruitBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlSingleInfo = Utils.findRequiredViewAsType(source, R.id.ll_single_info, "field 'mLlSingleInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MtRecruitFunctionBuyActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of working on stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTip = null;
    target.mTxtSingleDesc = null;
    target.mTxtMtRecruitSingle = null;
    target.mTxtFunctionDesc = null;
    target.mCbTickRegister = null;
    target.mTvAgreeDec = null;
    target.mTvProtocol = null;
    target.mTxtMtRecruitBuy = null;
    target.mLlSingleInfo = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    viewTxtMtRecruitSingle.setOnClickListener(null);
    viewTxtMtRecruitSingle = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewTxtMtRecruitBuy.setOnClickListener(null);
    viewTxtMtRecruitBuy = null;
  }
}
