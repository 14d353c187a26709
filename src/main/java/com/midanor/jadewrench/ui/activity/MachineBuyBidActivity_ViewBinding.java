/*
 * Connects a MachineBuyBidActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches debounced click listeners to the transport
 * text and the next button; both listeners call onViewClicked. unbind undoes all of this once,
 * nulling the fields and detaching the listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineBuyBidActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private MachineBuyBidActivity target;

  /**
   * The two clickable views are kept here so unbind can still reach them to remove their listeners
   * after the activity's fields are cleared.
   */
  private View viewTxtMbBidTran;

  private View viewBtnRmRentNext;

  public MachineBuyBidActivity_ViewBinding(MachineBuyBidActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MachineBuyBidActivity_ViewBinding(final MachineBuyBidActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtMbBidTitle = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_title, "field 'mTxtMbBidTitle'", TextView.class);
    target.mEditMbBidBrand = Utils.findRequiredViewAsType(source, R.id.edit_mb_bid_brand, "field 'mEditMbBidBrand'", EditText.class);
    target.mEditMbBidNum = Utils.findRequiredViewAsType(source, R.id.edit_mb_bid_num, "field 'mEditMbBidNum'", EditText.class);
    target.mEditMbBidPrice = Utils.findRequiredViewAsType(source, R.id.edit_mb_bid_price, "field 'mEditMbBidPrice'", EditText.class);
    target.mEditMbBidPayMethod = Utils.findRequiredViewAsType(source, R.id.edit_mb_bid_payMethod, "field 'mEditMbBidPayMethod'", EditText.class);
    // findRequiredView fails with this description if the id is absent from the layout; the text
    // names both the field and the click method for that message.
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_tran, "field 'mTxtMbBidTran' and method 'onViewClicked'");
    target.mTxtMbBidTran = Utils.castView(view, R.id.txt_mb_bid_tran, "field 'mTxtMbBidTran'", TextView.class);
    viewTxtMbBidTran = view;
    // Both listeners route every tap to the same onViewClicked, which has to tell the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_rm_rent_next, "field 'mBtnRmRentNext' and method 'onViewClicked'");
    target.mBtnRmRentNext = Utils.castView(view, R.id.btn_rm_rent_next, "field 'mBtnRmRentNext'", Button.class);
    viewBtnRmRentNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MachineBuyBidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtMbBidTitle = null;
    target.mEditMbBidBrand = null;
    target.mEditMbBidNum = null;
    target.mEditMbBidPrice = null;
    target.mEditMbBidPayMethod = null;
    target.mTxtMbBidTran = null;
    target.mRvImgPhoto = null;
    target.mBtnRmRentNext = null;

    // Detaching the listeners drops the views' references to the activity that the anonymous
    // listeners captured.
    viewTxtMbBidTran.setOnClickListener(null);
    viewTxtMbBidTran = null;
    viewBtnRmRentNext.setOnClickListener(null);
    viewBtnRmRentNext = null;
  }
}
