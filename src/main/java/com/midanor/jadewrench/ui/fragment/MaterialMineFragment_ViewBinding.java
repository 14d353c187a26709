/*
 * Connects MaterialMineFragment to its inflated layout. The constructor finds each required view
 * by id, stores the typed references in the fragment's fields, and wires eight click sources to
 * target.onViewClicked. The fragment then separates these clicks by view id. Each clickable view
 * is also held here, so unbind can remove its listener. Unbind clears both sets of references and
 * may be called only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialMineFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. Cleared by unbind, and a null value here marks the bindings as already
   * released.
   */
  private MaterialMineFragment target;

  /**
   * Listener-bearing views are held here, not read back from the fragment, because unbind nulls
   * the fragment fields first and some of these views were never stored on it.
   */
  private View txtMineBuyFunctionView;

  private View ivLeftView;

  private View llMineTab1View;

  private View txtMineTab2View;

  private View txtMineTab3View;

  private View txtMineTab4View;

  private View txtMineTab5View;

  private View txtMineTab6View;

  public MaterialMineFragment_ViewBinding(final MaterialMineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has an unexpected class. The
    // quoted text identifies the fragment member in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgMineHeader = Utils.findRequiredViewAsType(source, R.id.img_mine_header, "field 'mImgMineHeader'", ImageView.class);
    target.mTxtMineFunctionStatus = Utils.findRequiredViewAsType(source, R.id.txt_mine_function_status, "field 'mTxtMineFunctionStatus'", TextView.class);
    target.mTxtMineValidDate = Utils.findRequiredViewAsType(source, R.id.txt_mine_valid_date, "field 'mTxtMineValidDate'", TextView.class);
    // The buy button is both a fragment field and a click source. The same found instance is cast
    // for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.txt_mine_buy_function, "field 'mTxtMineBuyFunction' and method 'onViewClicked'");
    target.mTxtMineBuyFunction = Utils.castView(view, R.id.txt_mine_buy_function, "field 'mTxtMineBuyFunction'", TextView.class);
    txtMineBuyFunctionView = view;
    // Repeat clicks arriving in quick succession are suppressed before the fragment sees them.
    // This keeps a double tap from starting the purchase screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMessageTip1 = Utils.findRequiredViewAsType(source, R.id.txt_message_tip1, "field 'mTxtMessageTip1'", TextView.class);
    target.mTxtMessageTip2 = Utils.findRequiredViewAsType(source, R.id.txt_message_tip2, "field 'mTxtMessageTip2'", TextView.class);
    target.mTxtMessageTip3 = Utils.findRequiredViewAsType(source, R.id.txt_message_tip3, "field 'mTxtMessageTip3'", TextView.class);
    target.mTxtMessageTip4 = Utils.findRequiredViewAsType(source, R.id.txt_message_tip4, "field 'mTxtMessageTip4'", TextView.class);
    target.mTxtMessageTip5 = Utils.findRequiredViewAsType(source, R.id.txt_message_tip5, "field 'mTxtMessageTip5'", TextView.class);
    // The remaining views are bound only for their clicks; nothing is written to the fragment for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_tab1, "method 'onViewClicked'");
    llMineTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_tab2, "method 'onViewClicked'");
    txtMineTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_tab3, "method 'onViewClicked'");
    txtMineTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_tab4, "method 'onViewClicked'");
    txtMineTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_tab5, "method 'onViewClicked'");
    txtMineTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_tab6, "method 'onViewClicked'");
    txtMineTab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialMineFragment target = this.target;
    // Taking target into a local and nulling the field makes a second unbind throw instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the discarded view tree be released.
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

    // Each listener is removed before the reference is dropped. That breaks the path from the view
    // back to the fragment through the anonymous listener.
    txtMineBuyFunctionView.setOnClickListener(null);
    txtMineBuyFunctionView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llMineTab1View.setOnClickListener(null);
    llMineTab1View = null;
    txtMineTab2View.setOnClickListener(null);
    txtMineTab2View = null;
    txtMineTab3View.setOnClickListener(null);
    txtMineTab3View = null;
    txtMineTab4View.setOnClickListener(null);
    txtMineTab4View = null;
    txtMineTab5View.setOnClickListener(null);
    txtMineTab5View = null;
    txtMineTab6View.setOnClickListener(null);
    txtMineTab6View = null;
  }
}
