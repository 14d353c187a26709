/*
 * Connects a BidDialogFragment to its inflated layout. The constructor finds each required view by
 * id, stores it in the fragment's fields, and installs click listeners that forward to the
 * fragment's onViewClicked methods. Views that carry a listener are kept in fields here so that
 * unbind can detach them later. unbind nulls the fragment's view fields and these listener views,
 * and it may be called only once.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class BidDialogFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private BidDialogFragment target;

  private View buyView;

  private View rootView;

  private View closeView;

  private View singleBuyView;

  private View protocolView;

  public BidDialogFragment_ViewBinding(final BidDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so the layout and the fields must stay in step.
    target.imgFcDetailIcon = Utils.findRequiredViewAsType(source, R.id.img_fc_detail_icon, "field 'imgFcDetailIcon'", ImageView.class);
    target.txtFcDetailName = Utils.findRequiredViewAsType(source, R.id.txt_fc_detail_name, "field 'txtFcDetailName'", TextView.class);
    target.txtFcDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.txt_fc_detail_introduce, "field 'txtFcDetailIntroduce'", TextView.class);
    // The buy label is both a field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.txt_fc_detail_buy, "field 'txtFcDetailBuy' and method 'onViewClicked'");
    target.txtFcDetailBuy = Utils.castView(view, R.id.txt_fc_detail_buy, "field 'txtFcDetailBuy'", TextView.class);
    buyView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not trigger a buy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtFcDetailSingle = Utils.findRequiredViewAsType(source, R.id.txt_fc_detail_single, "field 'txtFcDetailSingle'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    // The id-less @OnClick is bound to the root view itself
    rootView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fc_detail_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fc_detail_single_buy, "method 'onViewClicked'");
    singleBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BidDialogFragment target = this.target;
    // Nulling target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFcDetailIcon = null;
    target.txtFcDetailName = null;
    target.txtFcDetailIntroduce = null;
    target.txtFcDetailBuy = null;
    target.txtFcDetailSingle = null;
    target.mCbTickRegister = null;

    // Detaching each listener removes the view's reference to the fragment, which the anonymous
    // listener classes hold.
    buyView.setOnClickListener(null);
    buyView = null;
    rootView.setOnClickListener(null);
    rootView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    singleBuyView.setOnClickListener(null);
    singleBuyView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
