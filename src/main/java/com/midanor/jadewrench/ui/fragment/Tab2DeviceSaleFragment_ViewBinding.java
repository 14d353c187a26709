/*
 * Connects the views of an inflated layout to fields of a Tab2DeviceSaleFragment and sends taps on
 * seven of those views to the fragment's single onClick method. The constructor looks up each view
 * by id under the given root and casts it to the field's type. For each clickable view it also
 * keeps its own reference so that unbind can detach the listener later. unbind undoes the work
 * once: it clears the fragment's fields, removes the listeners, and throws if it is called a
 * second time.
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

public class Tab2DeviceSaleFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private Tab2DeviceSaleFragment target;

  /**
   * Each of the seven View fields holds one clickable view whose listener unbind must reset to
   * null, since the fragment may keep no field for that view.
   */
  private View selectCategoryView;

  private View selectAddressView;

  private View selectDayView;

  private View submitView;

  private View cb1View;

  private View cb2View;

  private View selectStarDayView;

  /**
   * Each Utils lookup throws IllegalStateException when the id is missing under source or the view
   * has the wrong type, and the quoted description is used in that message, so a layout mismatch
   * fails here rather than later as a NullPointerException.
   */
  public Tab2DeviceSaleFragment_ViewBinding(final Tab2DeviceSaleFragment target, View source) {
    this.target = target;

    target.mEdtInfoTitle = Utils.findRequiredViewAsType(source, R.id.edt_info_title, "field 'mEdtInfoTitle'", EditText.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    // Reused for every view that needs both a field and a listener, so each one is found once and
    // then both cast and wired.
    View view;
    // The view is found untyped first and cast afterwards because the same instance is also stored
    // in selectCategoryView and given a listener. The description names both the field and the
    // method so that an error identifies both bindings.
    view = Utils.findRequiredView(source, R.id.txt_select_category, "field 'mTvSelectCategory' and method 'onClick'");
    target.mTvSelectCategory = Utils.castView(view, R.id.txt_select_category, "field 'mTvSelectCategory'", TextView.class);
    selectCategoryView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before its reset runs, so a
    // quick double tap reaches target.onClick only once. The anonymous class captures target,
    // which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onClick, so the fragment must tell the sources apart
        // by v, typically by its id.
        target.onClick(v);
      }
    });
    target.mTvDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'mTvDeviceModel'", EditText.class);
    target.mRb1FreeShipping1 = Utils.findRequiredViewAsType(source, R.id.rb1_free_shipping1, "field 'mRb1FreeShipping1'", RadioButton.class);
    target.mRb1FreeShipping2 = Utils.findRequiredViewAsType(source, R.id.rb1_free_shipping2, "field 'mRb1FreeShipping2'", RadioButton.class);
    target.mRg1Group = Utils.findRequiredViewAsType(source, R.id.rg1_group, "field 'mRg1Group'", RadioGroup.class);
    target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
    target.mRb2FreeShipping1 = Utils.findRequiredViewAsType(source, R.id.rb2_free_shipping1, "field 'mRb2FreeShipping1'", RadioButton.class);
    target.mRb2FreeShipping2 = Utils.findRequiredViewAsType(source, R.id.rb2_free_shipping2, "field 'mRb2FreeShipping2'", RadioButton.class);
    target.mRg2Group = Utils.findRequiredViewAsType(source, R.id.rg2_group, "field 'mRg2Group'", RadioGroup.class);
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", EditText.class);
    target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEdtContactNumber'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'mTvSelectAddress' and method 'onClick'");
    target.mTvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'mTvSelectAddress'", TextView.class);
    selectAddressView = view;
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
    selectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'mDiscountPrice'", TextView.class);
    // Submit goes through the same debounce, which keeps a quick double tap from calling onClick
    // twice for one submission.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // cb1 and cb2 are check boxes whose clicks also reach onClick. The check box's own state still
    // toggles as usual, since setting a click listener does not stop the toggle.
    view = Utils.findRequiredView(source, R.id.cb1, "field 'mCb1' and method 'onClick'");
    target.mCb1 = Utils.castView(view, R.id.cb1, "field 'mCb1'", CheckBox.class);
    cb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCornNumber = Utils.findRequiredViewAsType(source, R.id.tv_corn_number, "field 'mTvCornNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb2, "field 'mCb2' and method 'onClick'");
    target.mCb2 = Utils.castView(view, R.id.cb2, "field 'mCb2'", CheckBox.class);
    cb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPushNumber = Utils.findRequiredViewAsType(source, R.id.tv_push_number, "field 'mTvPushNumber'", TextView.class);
    target.mEtTotalQuantity = Utils.findRequiredViewAsType(source, R.id.et_totalQuantity, "field 'mEtTotalQuantity'", EditText.class);
    // Only a listener is bound here, and no field is assigned, so the fragment can reach this view
    // only through the v passed to onClick.
    view = Utils.findRequiredView(source, R.id.img_select_star_day, "method 'onClick'");
    selectStarDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a second call sees null
    // and throws instead of clearing things twice.
    Tab2DeviceSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every one of these fragment fields is null, so fragment code must not touch
    // them once it has unbound, for example after its view is destroyed.
    target.mEdtInfoTitle = null;
    target.mTvCategory = null;
    target.mTvSelectCategory = null;
    target.mTvDeviceModel = null;
    target.mRb1FreeShipping1 = null;
    target.mRb1FreeShipping2 = null;
    target.mRg1Group = null;
    target.mEdtPrice = null;
    target.mRb2FreeShipping1 = null;
    target.mRb2FreeShipping2 = null;
    target.mRg2Group = null;
    target.mEdtContactName = null;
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
    target.mEtTotalQuantity = null;

    // Setting the listeners to null drops the anonymous classes that hold target. After that, the
    // views no longer keep the fragment reachable. These fields are non-null here only because the
    // constructor completed; if construction threw partway, the unbinder was never returned.
    selectCategoryView.setOnClickListener(null);
    selectCategoryView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    selectDayView.setOnClickListener(null);
    selectDayView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cb1View.setOnClickListener(null);
    cb1View = null;
    cb2View.setOnClickListener(null);
    cb2View = null;
    selectStarDayView.setOnClickListener(null);
    selectStarDayView = null;
  }
}
