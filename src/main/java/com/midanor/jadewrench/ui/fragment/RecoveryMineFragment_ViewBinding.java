/*
 * Connects RecoveryMineFragment to its layout. The constructor finds each required view in the
 * given root, writes it into the fragment's fields, and hooks eight clickable views to the
 * fragment's onViewClicked. It keeps the fragment and each clickable view in fields, so that
 * unbind can later clear the fragment's view fields, detach every listener and drop its own
 * references. Binding needs the inflated layout, and unbind may run only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * 功能：变废为宝-我的Fragment ViewBinding
 *
 */
public class RecoveryMineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private RecoveryMineFragment target;

  /**
   * Kept only so unbind can remove the listener from this view; the same holds for the seven view
   * fields below.
   */
  private View viewTxtMineBuyFunction;

  private View viewIvLeft;

  private View viewLlMineTab1;

  private View viewTxtMineTab2;

  private View viewTxtMineTab3;

  private View viewTxtMineTab4;

  private View viewTxtMineTab5;

  private View viewTxtMineTab6;

  /**
   * Each findRequired call throws if the id is missing from source, and the typed lookups also
   * throw if the view has another type. The quoted text names the field or method in that error.
   */
  public RecoveryMineFragment_ViewBinding(final RecoveryMineFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgMineHeader = Utils.findRequiredViewAsType(source, R.id.img_mine_header, "field 'mImgMineHeader'", ImageView.class);
    target.mTxtMineFunctionStatus = Utils.findRequiredViewAsType(source, R.id.txt_mine_function_status, "field 'mTxtMineFunctionStatus'", TextView.class);
    target.mTxtMineValidDate = Utils.findRequiredViewAsType(source, R.id.txt_mine_valid_date, "field 'mTxtMineValidDate'", TextView.class);
    // This view is both a field and a click target. It is looked up once as a plain View, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.txt_mine_buy_function, "field 'mTxtMineBuyFunction' and method 'onViewClicked'");
    target.mTxtMineBuyFunction = Utils.castView(view, R.id.txt_mine_buy_function, "field 'mTxtMineBuyFunction'", TextView.class);
    viewTxtMineBuyFunction = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a double tap reaches onViewClicked only once. It passes the clicked view so that the
    // handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtMessageTip1 = Utils.findRequiredViewAsType(source, R.id.txt_message_tip1, "field 'mTxtMessageTip1'", TextView.class);
    target.mTxtMessageTip2 = Utils.findRequiredViewAsType(source, R.id.txt_message_tip2, "field 'mTxtMessageTip2'", TextView.class);
    target.mTxtMessageTip3 = Utils.findRequiredViewAsType(source, R.id.txt_message_tip3, "field 'mTxtMessageTip3'", TextView.class);
    target.mTxtMessageTip4 = Utils.findRequiredViewAsType(source, R.id.txt_message_tip4, "field 'mTxtMessageTip4'", TextView.class);
    target.mTxtMessageTip5 = Utils.findRequiredViewAsType(source, R.id.txt_message_tip5, "field 'mTxtMessageTip5'", TextView.class);
    // The back arrow and the five entries below are click targets only and have no field in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_tab1, "method 'onViewClicked'");
    viewLlMineTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_tab2, "method 'onViewClicked'");
    viewTxtMineTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_tab3, "method 'onViewClicked'");
    viewTxtMineTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_tab4, "method 'onViewClicked'");
    viewTxtMineTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_tab5, "method 'onViewClicked'");
    viewTxtMineTab5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_tab6, "method 'onViewClicked'");
    viewTxtMineTab6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryMineFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice. Because target is nulled
    // before anything else, this check also catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected once the fragment's view is
    // gone; any code that reads them afterwards sees null.
    target.mTvTitle = null;
    target.mImgMineHeader = null;
    target.mTxtMineFunctionStatus = null;
    target.mTxtMineValidDate = null;
    target.mTxtMineBuyFunction = null;
    target.mTxtMessageTip1 = null;
    target.mTxtMessageTip2 = null;
    target.mTxtMessageTip3 = null;
    target.mTxtMessageTip4 = null;
    target.mTxtMessageTip5 = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    viewTxtMineBuyFunction.setOnClickListener(null);
    viewTxtMineBuyFunction = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlMineTab1.setOnClickListener(null);
    viewLlMineTab1 = null;
    viewTxtMineTab2.setOnClickListener(null);
    viewTxtMineTab2 = null;
    viewTxtMineTab3.setOnClickListener(null);
    viewTxtMineTab3 = null;
    viewTxtMineTab4.setOnClickListener(null);
    viewTxtMineTab4 = null;
    viewTxtMineTab5.setOnClickListener(null);
    viewTxtMineTab5 = null;
    viewTxtMineTab6.setOnClickListener(null);
    viewTxtMineTab6 = null;
  }
}
