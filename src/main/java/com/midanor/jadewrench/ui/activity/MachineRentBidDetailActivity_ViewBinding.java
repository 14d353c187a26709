/*
 * Binds the bid-detail activity's views with ButterKnife. The constructor looks up each required
 * view by resource id under the given root, casts it, and stores it in the activity's fields. Five
 * clickable text views are wired through debouncing listeners to the activity's single
 * onViewClicked handler. Those five views are also kept in this object so that unbind can later
 * detach their listeners. unbind clears every activity field and listener and may run only once,
 * because a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineRentBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and a second unbind call
   * detects that null.
   */
  private MachineRentBidDetailActivity target;

  /**
   * This is kept so unbind can remove the click listener set on the delete view. The other four
   * view fields below do the same for their own views.
   */
  private View viewDelete;

  private View viewCancel;

  private View viewDelivery;

  private View viewCheck;

  private View viewExplain;

  /**
   * This constructor searches from the window's decor view, so the activity's content view must
   * already be set. Otherwise the required lookups fail.
   */
  public MachineRentBidDetailActivity_ViewBinding(MachineRentBidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineRentBidDetailActivity_ViewBinding(final MachineRentBidDetailActivity target,
      View source) {
    this.target = target;

    // This variable is reused for each clickable view. It holds the raw view so the same object
    // can be cast into the activity field, remembered in this binding, and given a listener.
    View view;
    // A required lookup throws if the id is absent or the view has another type, and the
    // description string names the field. A layout change therefore shows up at bind time instead
    // of as a null later.
    target.mTxtMrBidDetailStatus = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_status, "field 'mTxtMrBidDetailStatus'", TextView.class);
    target.mTxtMrBidDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_title, "field 'mTxtMrBidDetailTitle'", TextView.class);
    target.mTxtMrBidDetailName = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_name, "field 'mTxtMrBidDetailName'", TextView.class);
    target.mTxtMrBidDetailModel = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_model, "field 'mTxtMrBidDetailModel'", TextView.class);
    target.mTxtMrBidDetailInoutFree = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_inoutFree, "field 'mTxtMrBidDetailInoutFree'", TextView.class);
    target.mTxtMrBidDetailPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_payMethod, "field 'mTxtMrBidDetailPayMethod'", TextView.class);
    target.mTxtMrBidDetailAccommodation = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_accommodation, "field 'mTxtMrBidDetailAccommodation'", TextView.class);
    target.mTxtMrBidDetailInvoice = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_invoice, "field 'mTxtMrBidDetailInvoice'", TextView.class);
    target.mTxtMrBidDetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_price, "field 'mTxtMrBidDetailPrice'", TextView.class);
    target.mTxtMrBidDetailContact = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_contact, "field 'mTxtMrBidDetailContact'", TextView.class);
    target.mTxtMrBidDetailContactPhone = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_contactPhone, "field 'mTxtMrBidDetailContactPhone'", TextView.class);
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    // The description names both the field and onViewClicked, so a missing view reports both of
    // the uses that depend on it.
    view = Utils.findRequiredView(source, R.id.txt_mr_bid_detail_delete, "field 'mTxtMrBidDetailDelete' and method 'onViewClicked'");
    target.mTxtMrBidDetailDelete = Utils.castView(view, R.id.txt_mr_bid_detail_delete, "field 'mTxtMrBidDetailDelete'", TextView.class);
    viewDelete = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once. All five views share that handler, which must tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mr_bid_detail_cancel, "field 'mTxtMrBidDetailCancel' and method 'onViewClicked'");
    target.mTxtMrBidDetailCancel = Utils.castView(view, R.id.txt_mr_bid_detail_cancel, "field 'mTxtMrBidDetailCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mr_bid_detail_delivery, "field 'mTxtMrBidDetailDelivery' and method 'onViewClicked'");
    target.mTxtMrBidDetailDelivery = Utils.castView(view, R.id.txt_mr_bid_detail_delivery, "field 'mTxtMrBidDetailDelivery'", TextView.class);
    viewDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mr_bid_detail_check, "field 'mTxtMrBidDetailCheck' and method 'onViewClicked'");
    target.mTxtMrBidDetailCheck = Utils.castView(view, R.id.txt_mr_bid_detail_check, "field 'mTxtMrBidDetailCheck'", TextView.class);
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mr_bid_detail_explain, "field 'mTxtMrBidDetailExplain' and method 'onViewClicked'");
    target.mTxtMrBidDetailExplain = Utils.castView(view, R.id.txt_mr_bid_detail_explain, "field 'mTxtMrBidDetailExplain'", TextView.class);
    viewExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four plain lookups come after the clickable ones. Each lookup is independent, so their
    // order has no effect.
    target.mTxtMrBidDetailBrand = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_brand, "field 'mTxtMrBidDetailBrand'", TextView.class);
    target.mTxtMrBidDetailQty = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_qty, "field 'mTxtMrBidDetailQty'", TextView.class);
    target.mTxtMrBidDetailUnit = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_unit, "field 'mTxtMrBidDetailUnit'", TextView.class);
    target.mTxtMrBidDetailTimeUnit = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_detail_timeUnit, "field 'mTxtMrBidDetailTimeUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be nulled first. A repeated call then finds
    // null and throws before touching any view.
    MachineRentBidDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree once the binding is
    // released.
    target.mTxtMrBidDetailStatus = null;
    target.mTxtMrBidDetailTitle = null;
    target.mTxtMrBidDetailName = null;
    target.mTxtMrBidDetailModel = null;
    target.mTxtMrBidDetailInoutFree = null;
    target.mTxtMrBidDetailPayMethod = null;
    target.mTxtMrBidDetailAccommodation = null;
    target.mTxtMrBidDetailInvoice = null;
    target.mTxtMrBidDetailPrice = null;
    target.mTxtMrBidDetailContact = null;
    target.mTxtMrBidDetailContactPhone = null;
    target.mRvImgPhoto = null;
    target.mTxtMrBidDetailDelete = null;
    target.mTxtMrBidDetailCancel = null;
    target.mTxtMrBidDetailDelivery = null;
    target.mTxtMrBidDetailCheck = null;
    target.mTxtMrBidDetailExplain = null;
    target.mTxtMrBidDetailBrand = null;
    target.mTxtMrBidDetailQty = null;
    target.mTxtMrBidDetailUnit = null;
    target.mTxtMrBidDetailTimeUnit = null;

    // Removing each listener cuts the path from the view back to the activity through the
    // anonymous listener. The stored view reference is then released as well.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDelivery.setOnClickListener(null);
    viewDelivery = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewExplain.setOnClickListener(null);
    viewExplain = null;
  }
}
