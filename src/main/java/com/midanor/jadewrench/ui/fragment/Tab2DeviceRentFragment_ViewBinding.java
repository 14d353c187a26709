/*
 * Binds the views of a device-rental form layout to fields on the fragment and routes their clicks
 * to it, then undoes those bindings on unbind. The constructor looks up each view by resource id
 * under the given root view and casts it to the declared widget type. For each clickable view it
 * also keeps the view in a private field and attaches a debouncing listener that forwards to the
 * fragment's single onClick(View). unbind is meant to run once after construction: it clears the
 * fragment's fields, detaches the eight listeners and drops the held views, and a second call
 * throws.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Holds only the fragment reference and the clickable views; the other bound views live solely in
 * the fragment's fields.
 */
public class Tab2DeviceRentFragment_ViewBinding implements Unbinder {
  /**
   * Also acts as the bound/unbound flag: non-null from construction until the first unbind, null
   * afterwards.
   */
  private Tab2DeviceRentFragment target;

  /**
   * Kept here, not just on the fragment, so unbind can detach the listener even from a view with
   * no fragment field (the star-day image).
   */
  private View viewSelectCategory;

  private View viewSelectRental;

  private View viewSelectAddress;

  private View viewSelectDay;

  private View viewSubmit;

  private View viewCb1;

  private View viewCb2;

  private View viewSelectStarDay;

  /**
   * Every lookup is a required one, so a layout missing any of these ids, or holding a widget of
   * another type, fails here rather than leaving a null field for later code.
   */
  public Tab2DeviceRentFragment_ViewBinding(final Tab2DeviceRentFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between lookup, cast, storage and listener
    // attachment.
    View view;
    target.mEdtInfoTitle = Utils.findRequiredViewAsType(source, R.id.edt_info_title, "field 'mEdtInfoTitle'", EditText.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    // The description names both the field and the method so a lookup failure message says which
    // binding could not be made.
    view = Utils.findRequiredView(source, R.id.txt_select_category, "field 'mTvSelectCategory' and method 'onClick'");
    target.mTvSelectCategory = Utils.castView(view, R.id.txt_select_category, "field 'mTvSelectCategory'", TextView.class);
    viewSelectCategory = view;
    // The debouncing base class drops a repeat click that arrives before the previous one has been
    // released, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same method, so the fragment's onClick must tell
        // the views apart by v's id.
        target.onClick(v);
      }
    });
    target.mEdtUnitType = Utils.findRequiredViewAsType(source, R.id.edt_unit_type, "field 'mEdtUnitType'", EditText.class);
    target.mEdtRental = Utils.findRequiredViewAsType(source, R.id.edt_rental, "field 'mEdtRental'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_rental, "field 'mTvSelectRental' and method 'onClick'");
    target.mTvSelectRental = Utils.castView(view, R.id.tv_select_rental, "field 'mTvSelectRental'", TextView.class);
    viewSelectRental = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRbFreeShipping1 = Utils.findRequiredViewAsType(source, R.id.rb_free_shipping1, "field 'mRbFreeShipping1'", RadioButton.class);
    target.mRbFreeShipping2 = Utils.findRequiredViewAsType(source, R.id.rb_free_shipping2, "field 'mRbFreeShipping2'", RadioButton.class);
    target.mRgGroup1 = Utils.findRequiredViewAsType(source, R.id.rg_group1, "field 'mRgGroup1'", RadioGroup.class);
    target.mRb2FreeShipping1 = Utils.findRequiredViewAsType(source, R.id.rb2_free_shipping1, "field 'mRb2FreeShipping1'", RadioButton.class);
    target.mRb2FreeShipping2 = Utils.findRequiredViewAsType(source, R.id.rb2_free_shipping2, "field 'mRb2FreeShipping2'", RadioButton.class);
    target.mRgGroup2 = Utils.findRequiredViewAsType(source, R.id.rg_group2, "field 'mRgGroup2'", RadioGroup.class);
    // Although named like a text view, this id is cast to EditText, so the layout element must be
    // an EditText or a subclass of it.
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", EditText.class);
    target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEdtContactNumber'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'mTvSelectAddress' and method 'onClick'");
    target.mTvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'mTvSelectAddress'", TextView.class);
    viewSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'mEdtDetailAddress'", EditText.class);
    target.mEdtSimpleIntroduction = Utils.findRequiredViewAsType(source, R.id.edt_simple_introduction, "field 'mEdtSimpleIntroduction'", EditText.class);
    target.mChkMeetTransaction = Utils.findRequiredViewAsType(source, R.id.chk_meet_transaction, "field 'mChkMeetTransaction'", CheckBox.class);
    target.mChkCollection = Utils.findRequiredViewAsType(source, R.id.chk_collection, "field 'mChkCollection'", CheckBox.class);
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    target.mChkAgree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'mChkAgree'", CheckBox.class);
    target.mTvTopDay = Utils.findRequiredViewAsType(source, R.id.tv_top_day, "field 'mTvTopDay'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select_day, "field 'mImgSelectDay' and method 'onClick'");
    target.mImgSelectDay = Utils.castView(view, R.id.img_select_day, "field 'mImgSelectDay'", ImageView.class);
    viewSelectDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'mDiscountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // The two checkboxes get both a field and a click handler; the fragment can read mCb1 or mCb2
    // inside onClick to see the state the click produced.
    view = Utils.findRequiredView(source, R.id.cb1, "field 'mCb1' and method 'onClick'");
    target.mCb1 = Utils.castView(view, R.id.cb1, "field 'mCb1'", CheckBox.class);
    viewCb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCornNumber = Utils.findRequiredViewAsType(source, R.id.tv_corn_number, "field 'mTvCornNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb2, "field 'mCb2' and method 'onClick'");
    target.mCb2 = Utils.castView(view, R.id.cb2, "field 'mCb2'", CheckBox.class);
    viewCb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPushNumber = Utils.findRequiredViewAsType(source, R.id.tv_push_number, "field 'mTvPushNumber'", TextView.class);
    // Bound for its click only: no fragment field receives this view, so viewSelectStarDay is the
    // sole reference through which its listener can be removed.
    view = Utils.findRequiredView(source, R.id.img_select_star_day, "method 'onClick'");
    viewSelectStarDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Call once, when the fragment's view hierarchy is being torn down; afterwards the fragment's
   * view fields are null and clicks no longer reach it.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so it can be nulled before the clearing work, making any later
    // call hit the check and throw.
    Tab2DeviceRentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor so the fragment does not keep a discarded layout's
    // views alive; code touching these fields after unbind gets a NullPointerException.
    target.mEdtInfoTitle = null;
    target.mTvCategory = null;
    target.mTvSelectCategory = null;
    target.mEdtUnitType = null;
    target.mEdtRental = null;
    target.mTvSelectRental = null;
    target.mRbFreeShipping1 = null;
    target.mRbFreeShipping2 = null;
    target.mRgGroup1 = null;
    target.mRb2FreeShipping1 = null;
    target.mRb2FreeShipping2 = null;
    target.mRgGroup2 = null;
    target.mTvContactName = null;
    target.mEdtContactNumber = null;
    target.mTvAddress = null;
    target.mTvSelectAddress = null;
    target.mEdtDetailAddress = null;
    target.mEdtSimpleIntroduction = null;
    target.mChkMeetTransaction = null;
    target.mChkCollection = null;
    target.mRvImgPhoto = null;
    target.mChkAgree = null;
    target.mTvTopDay = null;
    target.mTvOriginalPrice = null;
    target.mImgSelectDay = null;
    target.mDiscountPrice = null;
    target.mBtnSubmit = null;
    target.mTvStartTime = null;
    target.mCb1 = null;
    target.mTvCornNumber = null;
    target.mCb2 = null;
    target.mTvPushNumber = null;

    // The anonymous listeners capture the fragment, so leaving them attached would let a surviving
    // view keep the fragment reachable and still call its onClick.
    viewSelectCategory.setOnClickListener(null);
    viewSelectCategory = null;
    viewSelectRental.setOnClickListener(null);
    viewSelectRental = null;
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewSelectDay.setOnClickListener(null);
    viewSelectDay = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCb1.setOnClickListener(null);
    viewCb1 = null;
    viewCb2.setOnClickListener(null);
    viewCb2 = null;
    // Done last and in the same way as the other seven, since this view has no fragment field that
    // the clearing above could have reached.
    viewSelectStarDay.setOnClickListener(null);
    viewSelectStarDay = null;
  }
}
