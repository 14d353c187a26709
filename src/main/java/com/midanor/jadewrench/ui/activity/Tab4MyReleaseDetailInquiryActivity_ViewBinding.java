/*
 * Connects a Tab4MyReleaseDetailInquiryActivity to its layout: the constructor looks up each
 * required view by id, stores it in the activity's fields and attaches click listeners, and unbind
 * later reverses that work. Six clickable views all forward to the same target.onClick, so the
 * activity must tell them apart by the view it receives. Views that carry a listener are also kept
 * in this object's own fields, because unbind needs them to detach the listeners after the
 * activity's fields are cleared. A binding is used once: after unbind, target is null and any
 * further unbind throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class Tab4MyReleaseDetailInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private Tab4MyReleaseDetailInquiryActivity target;

  /**
   * Each of these view fields holds a clicked view so unbind can remove its listener; the end-date
   * button is also the activity's mBtnEndDateReleaseInquiry, while the others have no activity
   * field.
   */
  private View endDateBtnView;

  private View ivLeftView;

  private View chooseDoc1View;

  private View chooseDoc2View;

  private View chooseDoc3View;

  private View resetView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window; the window
   * must already have its content set or the required lookups fail.
   */
  public Tab4MyReleaseDetailInquiryActivity_ViewBinding(Tab4MyReleaseDetailInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws IllegalStateException naming the quoted field or method
   * if an id is absent from source or the view has the wrong type, which leaves the activity
   * partly bound.
   */
  public Tab4MyReleaseDetailInquiryActivity_ViewBinding(final Tab4MyReleaseDetailInquiryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title_releaseInquiry, "field 'mEtTitle'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name_releaseInquiry, "field 'mEtName'", EditText.class);
    target.mEtBuyNum = Utils.findRequiredViewAsType(source, R.id.et_buyNum_releaseInquiry, "field 'mEtBuyNum'", EditText.class);
    target.mEtSize = Utils.findRequiredViewAsType(source, R.id.et_size_releaseInquiry, "field 'mEtSize'", EditText.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate_releaseInquiry, "field 'mTvEndDate'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address_releaseInquiry, "field 'mEtAddress'", EditText.class);
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group_releaseInquiry, "field 'mRgGroup'", RadioGroup.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_userName_releaseInquiry, "field 'mEtUserName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_releaseInquiry, "field 'mEtPhone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email_releaseInquiry, "field 'mEtEmail'", EditText.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img_releaseInquiry, "field 'mRvImg'", RecyclerView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_releaseInquiry, "field 'mTvDiscount'", TextView.class);
    target.mTvDoc1 = Utils.findRequiredViewAsType(source, R.id.tv_doc1_releaseInquiry, "field 'mTvDoc1'", TextView.class);
    target.mTvDoc2 = Utils.findRequiredViewAsType(source, R.id.tv_doc2_releaseInquiry, "field 'mTvDoc2'", TextView.class);
    target.mTvDoc3 = Utils.findRequiredViewAsType(source, R.id.tv_doc3_releaseInquiry, "field 'mTvDoc3'", TextView.class);
    target.mCbView = Utils.findRequiredViewAsType(source, R.id.cb_view_releaseInquiry, "field 'mCbView'", CheckBox.class);
    // The end-date button needs both a typed field and a listener, so it is found once as a plain
    // View, cast separately and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_endDate_releaseInquiry, "field 'mBtnEndDateReleaseInquiry' and method 'onClick'");
    target.mBtnEndDateReleaseInquiry = Utils.castView(view, R.id.btn_endDate_releaseInquiry, "field 'mBtnEndDateReleaseInquiry'", Button.class);
    endDateBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so quick
    // double taps do not all reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRbYesReleaseInquiry = Utils.findRequiredViewAsType(source, R.id.rb_yes_releaseInquiry, "field 'mRbYesReleaseInquiry'", RadioButton.class);
    target.mRbNoReleaseInquiry = Utils.findRequiredViewAsType(source, R.id.rb_no_releaseInquiry, "field 'mRbNoReleaseInquiry'", RadioButton.class);
    // The back icon and the three choose-document and reset views are bound only for clicks; none
    // of them is stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseDoc1_releaseInquiry, "method 'onClick'");
    chooseDoc1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseDoc2_releaseInquiry, "method 'onClick'");
    chooseDoc2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseDoc3_releaseInquiry, "method 'onClick'");
    chooseDoc3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_releaseInquiry, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Tab4MyReleaseDetailInquiryActivity target = this.target;
    // target is cleared before any field is touched, so a second unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtTitle = null;
    target.mEtName = null;
    target.mEtBuyNum = null;
    target.mEtSize = null;
    target.mTvEndDate = null;
    target.mEtAddress = null;
    target.mRgGroup = null;
    target.mEtUserName = null;
    target.mEtPhone = null;
    target.mEtEmail = null;
    target.mRvImg = null;
    target.mTvDiscount = null;
    target.mTvDoc1 = null;
    target.mTvDoc2 = null;
    target.mTvDoc3 = null;
    target.mCbView = null;
    target.mBtnEndDateReleaseInquiry = null;
    target.mRbYesReleaseInquiry = null;
    target.mRbNoReleaseInquiry = null;

    // Listeners are removed so these views no longer hold the anonymous listeners, each of which
    // references the activity.
    endDateBtnView.setOnClickListener(null);
    endDateBtnView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    chooseDoc1View.setOnClickListener(null);
    chooseDoc1View = null;
    chooseDoc2View.setOnClickListener(null);
    chooseDoc2View = null;
    chooseDoc3View.setOnClickListener(null);
    chooseDoc3View = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
