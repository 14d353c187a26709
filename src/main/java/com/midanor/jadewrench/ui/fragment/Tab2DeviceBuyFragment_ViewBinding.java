/*
 * Connects Tab2DeviceBuyFragment to its form layout. The constructor looks up thirty-two views by
 * id and stores them in the fragment's fields. Six of those views (category selector, address
 * selector, submit button, day image, cb1 and cb2) and the img_select_star_day view also get a
 * debouncing listener that passes the clicked view to target.onClick. Those seven views are kept
 * here so that unbind(), after nulling the fragment's fields, can remove the listeners. unbind()
 * may run only once per binding.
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

public class Tab2DeviceBuyFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(); once it is null, a second unbind() throws.
   */
  private Tab2DeviceBuyFragment target;

  /**
   * The views that carry a listener are kept apart from the fragment's fields. img_select_star_day
   * appears only here, because it has a listener but no field.
   */
  private View mTxtSelectCategoryView;

  private View mTvSelectAddressView;

  private View mBtnSubmitView;

  private View mImgSelectDayView;

  private View mCb1View;

  private View mCb2View;

  private View mImgSelectStarDayView;

  /**
   * All lookups are required: a missing id, or a view of another class, throws
   * IllegalStateException with the quoted description, and the fields after it stay unset.
   */
  public Tab2DeviceBuyFragment_ViewBinding(final Tab2DeviceBuyFragment target, View source) {
    this.target = target;

    View view;
    target.mRb1FreeShipping1 = Utils.findRequiredViewAsType(source, R.id.rb1_free_shipping1, "field 'mRb1FreeShipping1'", RadioButton.class);
    target.mRb1FreeShipping2 = Utils.findRequiredViewAsType(source, R.id.rb1_free_shipping2, "field 'mRb1FreeShipping2'", RadioButton.class);
    target.mRb2FreeShipping1 = Utils.findRequiredViewAsType(source, R.id.rb2_free_shipping1, "field 'mRb2FreeShipping1'", RadioButton.class);
    target.mRb2FreeShipping2 = Utils.findRequiredViewAsType(source, R.id.rb2_free_shipping2, "field 'mRb2FreeShipping2'", RadioButton.class);
    target.mRg1Group = Utils.findRequiredViewAsType(source, R.id.rg1_group, "field 'mRg1Group'", RadioGroup.class);
    target.mRg2Group = Utils.findRequiredViewAsType(source, R.id.rg2_group, "field 'mRg2Group'", RadioGroup.class);
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // For a view that is both a field and a click target, it is found once as a plain View and
    // then cast with castView, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.txt_select_category, "field 'mTvSelectCategory' and method 'onClick'");
    target.mTvSelectCategory = Utils.castView(view, R.id.txt_select_category, "field 'mTvSelectCategory'", TextView.class);
    mTxtSelectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the one onClick(View), so the fragment has to branch on the view's
        // id.
        target.onClick(v);
      }
    });
    target.mEdtInfoTitle = Utils.findRequiredViewAsType(source, R.id.edt_info_title, "field 'mEdtInfoTitle'", EditText.class);
    target.mEdtUnitType = Utils.findRequiredViewAsType(source, R.id.edt_unit_type, "field 'mEdtUnitType'", EditText.class);
    target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
    target.mEdtNeedNum = Utils.findRequiredViewAsType(source, R.id.edt_need_num, "field 'mEdtNeedNum'", EditText.class);
    // mTvContactName is bound as an EditText despite its tv prefix, so the fragment's field type
    // has to accept an EditText.
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", EditText.class);
    target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEdtContactNumber'", EditText.class);
    target.mEdtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'mEdtDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'mTvSelectAddress' and method 'onClick'");
    target.mTvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'mTvSelectAddress'", TextView.class);
    mTvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mChkAgree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'mChkAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtSimpleIntroduction = Utils.findRequiredViewAsType(source, R.id.edt_simple_introduction, "field 'mEdtSimpleIntroduction'", EditText.class);
    target.mTvTopDay = Utils.findRequiredViewAsType(source, R.id.tv_top_day, "field 'mTvTopDay'", TextView.class);
    target.mTvCornNumber = Utils.findRequiredViewAsType(source, R.id.tv_corn_number, "field 'mTvCornNumber'", TextView.class);
    target.mTvPushNumber = Utils.findRequiredViewAsType(source, R.id.tv_push_number, "field 'mTvPushNumber'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'mDiscountPrice'", TextView.class);
    // The day image follows the same find, cast and listen pattern as the selectors above; its
    // field is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_select_day, "field 'mImgSelectDay' and method 'onClick'");
    target.mImgSelectDay = Utils.castView(view, R.id.img_select_day, "field 'mImgSelectDay'", ImageView.class);
    mImgSelectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mChkCollection = Utils.findRequiredViewAsType(source, R.id.chk_collection, "field 'mChkCollection'", CheckBox.class);
    target.mChkMeetTransaction = Utils.findRequiredViewAsType(source, R.id.chk_meet_transaction, "field 'mChkMeetTransaction'", CheckBox.class);
    // cb1 and cb2 are CheckBoxes with a click listener. A CompoundButton toggles before it
    // notifies its click listener, so onClick sees the checked state after the toggle.
    view = Utils.findRequiredView(source, R.id.cb1, "field 'mCb1' and method 'onClick'");
    target.mCb1 = Utils.castView(view, R.id.cb1, "field 'mCb1'", CheckBox.class);
    mCb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb2, "field 'mCb2' and method 'onClick'");
    target.mCb2 = Utils.castView(view, R.id.cb2, "field 'mCb2'", CheckBox.class);
    mCb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_select_star_day has no fragment field: it is found only to attach the listener, and
    // afterwards it is reachable only through mImgSelectStarDayView.
    view = Utils.findRequiredView(source, R.id.img_select_star_day, "method 'onClick'");
    mImgSelectStarDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so that this.target can be cleared before the fragment's fields are
    // touched.
    Tab2DeviceBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-two fragment fields; code that reads them after this point gets null.
    target.mRb1FreeShipping1 = null;
    target.mRb1FreeShipping2 = null;
    target.mRb2FreeShipping1 = null;
    target.mRb2FreeShipping2 = null;
    target.mRg1Group = null;
    target.mRg2Group = null;
    target.mRvImgPhoto = null;
    target.mTvCategory = null;
    target.mTvAddress = null;
    target.mTvSelectCategory = null;
    target.mEdtInfoTitle = null;
    target.mEdtUnitType = null;
    target.mEdtPrice = null;
    target.mEdtNeedNum = null;
    target.mTvContactName = null;
    target.mEdtContactNumber = null;
    target.mEdtDetailAddress = null;
    target.mTvSelectAddress = null;
    target.mChkAgree = null;
    target.mBtnSubmit = null;
    target.mEdtSimpleIntroduction = null;
    target.mTvTopDay = null;
    target.mTvCornNumber = null;
    target.mTvPushNumber = null;
    target.mTvOriginalPrice = null;
    target.mDiscountPrice = null;
    target.mImgSelectDay = null;
    target.mTvStartTime = null;
    target.mChkCollection = null;
    target.mChkMeetTransaction = null;
    target.mCb1 = null;
    target.mCb2 = null;

    // Removes each of the seven listeners, so the views no longer reach the fragment through the
    // anonymous listeners, then drops this object's own references.
    mTxtSelectCategoryView.setOnClickListener(null);
    mTxtSelectCategoryView = null;
    mTvSelectAddressView.setOnClickListener(null);
    mTvSelectAddressView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
    mImgSelectDayView.setOnClickListener(null);
    mImgSelectDayView = null;
    mCb1View.setOnClickListener(null);
    mCb1View = null;
    mCb2View.setOnClickListener(null);
    mCb2View = null;
    mImgSelectStarDayView.setOnClickListener(null);
    mImgSelectStarDayView = null;
  }
}
