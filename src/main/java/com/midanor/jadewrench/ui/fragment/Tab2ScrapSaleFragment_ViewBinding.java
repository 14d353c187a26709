/*
 * Connects Tab2ScrapSaleFragment to its sale form. The constructor looks up twenty-nine views by
 * id into the fragment's fields. Eight views get a debouncing listener that forwards the clicked
 * view to target.onClick: the two checkboxes, the day image, the submit button, the category, age
 * and address selectors, and img_select_star_day. Those eight are kept here so unbind() can detach
 * them after the fragment's fields are nulled. The binding is single-use: unbind() throws if the
 * target is already cleared.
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

public class Tab2ScrapSaleFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); the null check in unbind() relies on it.
   */
  private Tab2ScrapSaleFragment target;

  /**
   * The views that carry listeners. mImgSelectStarDayView is the only one with no matching
   * fragment field.
   */
  private View mCb1View;

  private View mCb2View;

  private View mImgSelectDayView;

  private View mBtnSubmitView;

  private View mTxtSelectCategoryView;

  private View mTxtSelectHowOldView;

  private View mTvSelectAddressView;

  private View mImgSelectStarDayView;

  /**
   * All lookups are required and run in layout order. The first id that is missing, or has the
   * wrong class, throws IllegalStateException and leaves every later field unbound.
   */
  public Tab2ScrapSaleFragment_ViewBinding(final Tab2ScrapSaleFragment target, View source) {
    this.target = target;

    View view;
    // The checkboxes come first, each found once, cast into its field and given the shared onClick
    // listener.
    view = Utils.findRequiredView(source, R.id.cb1, "field 'mCb1' and method 'onClick'");
    target.mCb1 = Utils.castView(view, R.id.cb1, "field 'mCb1'", CheckBox.class);
    mCb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A CompoundButton toggles before its click listener runs, so onClick reads the new
        // checked state of cb1 or cb2.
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
    target.mEdtScrapTitle = Utils.findRequiredViewAsType(source, R.id.edt_scrap_title, "field 'mEdtScrapTitle'", EditText.class);
    // mTvGoodName and mTvScrapNum are bound as EditText despite their tv prefix, so the fragment
    // must declare them with a type that accepts EditText.
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", EditText.class);
    target.mTvScrapNum = Utils.findRequiredViewAsType(source, R.id.tv_scrap_num, "field 'mTvScrapNum'", EditText.class);
    // The price field here is mEtPrice, not the mEdtPrice name used on the buy form.
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mRb2FreeShipping1 = Utils.findRequiredViewAsType(source, R.id.rb2_free_shipping1, "field 'mRb2FreeShipping1'", RadioButton.class);
    target.mRb2FreeShipping2 = Utils.findRequiredViewAsType(source, R.id.rb2_free_shipping2, "field 'mRb2FreeShipping2'", RadioButton.class);
    // Only the second radio group and its two buttons exist on this form; there is no rg1_group
    // lookup.
    target.mRg2Group = Utils.findRequiredViewAsType(source, R.id.rg2_group, "field 'mRg2Group'", RadioGroup.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEdtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'mEdtDetailAddress'", EditText.class);
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", EditText.class);
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEdtContactNumber'", EditText.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mEdtSimpleIntroduction = Utils.findRequiredViewAsType(source, R.id.edt_simple_introduction, "field 'mEdtSimpleIntroduction'", EditText.class);
    target.mChkAgree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'mChkAgree'", CheckBox.class);
    target.mTvCornNumber = Utils.findRequiredViewAsType(source, R.id.tv_corn_number, "field 'mTvCornNumber'", TextView.class);
    target.mTvPushNumber = Utils.findRequiredViewAsType(source, R.id.tv_push_number, "field 'mTvPushNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select_day, "field 'mImgSelectDay' and method 'onClick'");
    target.mImgSelectDay = Utils.castView(view, R.id.img_select_day, "field 'mImgSelectDay'", ImageView.class);
    mImgSelectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClick, so the fragment has to tell the clicked view
        // apart by its id.
        target.onClick(v);
      }
    });
    target.mTvTopDay = Utils.findRequiredViewAsType(source, R.id.tv_top_day, "field 'mTvTopDay'", TextView.class);
    target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'mDiscountPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_select_category, "field 'mTvSelectCategory' and method 'onClick'");
    target.mTvSelectCategory = Utils.castView(view, R.id.txt_select_category, "field 'mTvSelectCategory'", TextView.class);
    mTxtSelectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The age selector is bound both as the mTxtHowOld field and as a click target, while the
    // tv_how_old label next to it is a plain field.
    view = Utils.findRequiredView(source, R.id.txt_select_how_old, "field 'mTxtSelectHowOld' and method 'onClick'");
    target.mTxtSelectHowOld = Utils.castView(view, R.id.txt_select_how_old, "field 'mTxtSelectHowOld'", TextView.class);
    mTxtSelectHowOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvHowOld = Utils.findRequiredViewAsType(source, R.id.tv_how_old, "field 'mTvHowOld'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'mTvSelectAddress' and method 'onClick'");
    target.mTvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'mTvSelectAddress'", TextView.class);
    mTvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found only to attach a listener; no fragment field receives this view.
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
    // this.target is cleared before the fields are touched, so a second call fails fast instead of
    // nulling the fields twice.
    Tab2ScrapSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-nine fragment fields; the fragment must not read them after this point.
    target.mCb1 = null;
    target.mCb2 = null;
    target.mEdtScrapTitle = null;
    target.mTvGoodName = null;
    target.mTvScrapNum = null;
    target.mEtPrice = null;
    target.mTvCategory = null;
    target.mRb2FreeShipping1 = null;
    target.mRb2FreeShipping2 = null;
    target.mRg2Group = null;
    target.mTvAddress = null;
    target.mEdtDetailAddress = null;
    target.mEdtContactName = null;
    target.mRvImgPhoto = null;
    target.mEdtContactNumber = null;
    target.mTvStartTime = null;
    target.mEdtSimpleIntroduction = null;
    target.mChkAgree = null;
    target.mTvCornNumber = null;
    target.mTvPushNumber = null;
    target.mImgSelectDay = null;
    target.mTvTopDay = null;
    target.mDiscountPrice = null;
    target.mTvOriginalPrice = null;
    target.mBtnSubmit = null;
    target.mTvSelectCategory = null;
    target.mTxtSelectHowOld = null;
    target.mTvHowOld = null;
    target.mTvSelectAddress = null;

    // Detaching each listener breaks the view-to-fragment link held by the anonymous listener;
    // then this object's own view references are dropped.
    mCb1View.setOnClickListener(null);
    mCb1View = null;
    mCb2View.setOnClickListener(null);
    mCb2View = null;
    mImgSelectDayView.setOnClickListener(null);
    mImgSelectDayView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
    mTxtSelectCategoryView.setOnClickListener(null);
    mTxtSelectCategoryView = null;
    mTxtSelectHowOldView.setOnClickListener(null);
    mTxtSelectHowOldView = null;
    mTvSelectAddressView.setOnClickListener(null);
    mTvSelectAddressView = null;
    mImgSelectStarDayView.setOnClickListener(null);
    mImgSelectStarDayView = null;
  }
}
