/*
 * Connects MyOrderDetailActivity to its layout. Seven display fields are found by id and cast to
 * their types. The back arrow and three bottom buttons are found, stored here, and given listeners
 * that forward every click to target.onClick. Each of the three buttons is also stored in a typed
 * field on the activity. unbind runs the same steps in reverse: it nulls the activity's fields,
 * then removes each stored view's listener and drops the reference, and a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

/**
 * Binds the MyOrderDetailActivity fields and routes the back arrow and the three bottom buttons to
 * its onClick. unbind reverses all of this.
 */
public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  /**
   * Kept only so unbind can remove their listeners. The back arrow has no field on the activity,
   * so this is the only reference to it.
   */
  private View ivLeftView;
  private View btnLogisticsView;
  private View btnCancelView;
  private View btnRightView;

  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Looks in the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can call it.
   */
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state_orderDetail, "field 'mTvState'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo_orderDetail, "field 'mTvOrderNo'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName_orderDetail, "field 'mTvShopName'", TextView.class);
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list_orderDetail, "field 'mLvList'", NoScrollListView.class);
    target.mTvSumDec = Utils.findRequiredViewAsType(source, R.id.tv_sumDec_orderDetail, "field 'mTvSumDec'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_orderDetail, "field 'mLlBottom'", LinearLayout.class);
    // The back arrow is bound for its click alone. The message string names the method and is used
    // in the exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows too soon after another,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // One lookup serves both the field and the listener. castView throws if the view found is not
    // a Button.
    view = Utils.findRequiredView(source, R.id.btn_logistics_orderDetail, "field 'mBtnLogistics' and method 'onClick'");
    target.mBtnLogistics = Utils.castView(view, R.id.btn_logistics_orderDetail, "field 'mBtnLogistics'", Button.class);
    btnLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A debounced click here opens the confirm dialog only once, so a double tap does not send two
    // cancel requests.
    view = Utils.findRequiredView(source, R.id.btn_cancel_orderDetail, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel_orderDetail, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // What this button does depends on the order's status; the activity's onRightClick makes that
    // choice.
    view = Utils.findRequiredView(source, R.id.btn_right_orderDetail, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right_orderDetail, "field 'mBtnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; after this it no longer holds any views from this
    // binding.
    target.mTvTitle = null;
    target.mTvState = null;
    target.mTvOrderNo = null;
    target.mTvShopName = null;
    target.mLvList = null;
    target.mTvSumDec = null;
    target.mLlBottom = null;
    target.mBtnLogistics = null;
    target.mBtnCancel = null;
    target.mBtnRight = null;

    // Removes each listener so a view that outlives the activity can no longer call its onClick,
    // then drops the binding's own reference to the view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnLogisticsView.setOnClickListener(null);
    btnLogisticsView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
