/*
 * Binds the views of the detail layout to MachineRentDetailActivity's fields and routes clicks on
 * the favorite, share, report and undertake buttons to its onViewClicked. The one-argument
 * constructor searches the activity's window decor view. The two-argument constructor does the
 * lookups, casts and listener setup. unbind reverses all of it once; a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;

public class MachineRentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private MachineRentDetailActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View favoriteView;
  private View shareView;
  private View reportView;
  private View undertakeView;

  public MachineRentDetailActivity_ViewBinding(MachineRentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineRentDetailActivity_ViewBinding(final MachineRentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, with a message naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mBtnFavorite' and method 'onViewClicked'");
    target.mBtnFavorite = Utils.castView(view, R.id.btn_favorite, "field 'mBtnFavorite'", ToggleButton.class);
    favoriteView = view;
    // DebouncingOnClickListener ignores further clicks until a task posted to the main thread
    // re-enables it, so a rapid double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType finds the view and casts it to the given class, failing with the
    // field name if either step fails.
    target.mCbViewHome = Utils.findRequiredViewAsType(source, R.id.cb_view_home, "field 'mCbViewHome'", ConvenientBanner.class);
    target.mTxtMrRentDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_title, "field 'mTxtMrRentDetailTitle'", TextView.class);
    target.mTxtMrRentDetailRetreatPrice = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_retreat_price, "field 'mTxtMrRentDetailRetreatPrice'", TextView.class);
    target.mTxtMrRentDetailName = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_name, "field 'mTxtMrRentDetailName'", TextView.class);
    target.mTxtMrRentDetailType = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_type, "field 'mTxtMrRentDetailType'", TextView.class);
    target.mTxtMrRentDetailModel = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_model, "field 'mTxtMrRentDetailModel'", TextView.class);
    target.mTxtMrRentDetailBrand = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_brand, "field 'mTxtMrRentDetailBrand'", TextView.class);
    target.mTxtMrRentDetailHours = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_hours, "field 'mTxtMrRentDetailHours'", TextView.class);
    target.mTxtMrRentDetailAccommodation = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_accommodation, "field 'mTxtMrRentDetailAccommodation'", TextView.class);
    target.mTxtMrRentDetailInvoice = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_invoice, "field 'mTxtMrRentDetailInvoice'", TextView.class);
    target.mTxtMrRentDetailDriver = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_driver, "field 'mTxtMrRentDetailDriver'", TextView.class);
    target.mTxtMrRentDetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_price, "field 'mTxtMrRentDetailPrice'", TextView.class);
    target.mTxtMrRentDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_address, "field 'mTxtMrRentDetailAddress'", TextView.class);
    target.mTxtMrRentDetail = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail, "field 'mTxtMrRentDetail'", TextView.class);
    target.mTxtMrRentDetailPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_payMethod, "field 'mTxtMrRentDetailPayMethod'", TextView.class);
    target.mTxtMrRentDetailQty = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_qty, "field 'mTxtMrRentDetailQty'", TextView.class);
    // Share, report and undertake have no field; only their click listener is set and the view
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_undertake, "method 'onViewClicked'");
    undertakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MachineRentDetailActivity target = this.target;
    // Guards against a repeated unbind; the target is cleared before the fields so the guard trips
    // on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding.
    target.mBtnFavorite = null;
    target.mCbViewHome = null;
    target.mTxtMrRentDetailTitle = null;
    target.mTxtMrRentDetailRetreatPrice = null;
    target.mTxtMrRentDetailName = null;
    target.mTxtMrRentDetailType = null;
    target.mTxtMrRentDetailModel = null;
    target.mTxtMrRentDetailBrand = null;
    target.mTxtMrRentDetailHours = null;
    target.mTxtMrRentDetailAccommodation = null;
    target.mTxtMrRentDetailInvoice = null;
    target.mTxtMrRentDetailDriver = null;
    target.mTxtMrRentDetailPrice = null;
    target.mTxtMrRentDetailAddress = null;
    target.mTxtMrRentDetail = null;
    target.mTxtMrRentDetailPayMethod = null;
    target.mTxtMrRentDetailQty = null;

    // Detaches each listener so the views no longer reference the activity, then drops the stored
    // views.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    undertakeView.setOnClickListener(null);
    undertakeView = null;
  }
}
