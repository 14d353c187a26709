/*
 * Wires the views of the release-inquiry screen into fields of ReleaseInquiryActivity and routes
 * ten clickable views to that activity's single onClick(View) handler, then undoes all of it in
 * unbind. The two-argument constructor does the work, looking up each view under the given source
 * root. The one-argument form uses the activity window's decor view as that root. Clickable views
 * are also kept in private fields here, because several of them have no field on the activity and
 * unbind still has to detach their listeners. The binding holds the activity until unbind, which
 * may run only once.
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

public class ReleaseInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null afterwards marks this binding
   * as released.
   */
  private ReleaseInquiryActivity target;

  /**
   * Each mXxxView field exists only so unbind can remove that view's click listener and drop the
   * reference.
   */
  private View mBtnEndDateView;

  private View mBtnAreaView;

  private View mIbTopDayView;

  private View mIbStartTimeView;

  private View mIvLeftView;

  private View mTvChooseDoc1View;

  private View mTvChooseDoc2View;

  private View mTvChooseDoc3View;

  private View mTvResetView;

  private View mBtnReleaseView;

  public ReleaseInquiryActivity_ViewBinding(ReleaseInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source must contain every id used below: ButterKnife's findRequired helpers throw
   * IllegalStateException, quoting the field or method string, when an id is missing or the view
   * has the wrong type. A layout change that drops or retypes one of these views therefore fails
   * here at bind time.
   */
  public ReleaseInquiryActivity_ViewBinding(final ReleaseInquiryActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title_releaseInquiry, "field 'mEtTitle'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name_releaseInquiry, "field 'mEtName'", EditText.class);
    target.mEtBuyNum = Utils.findRequiredViewAsType(source, R.id.et_buyNum_releaseInquiry, "field 'mEtBuyNum'", EditText.class);
    target.mEtSize = Utils.findRequiredViewAsType(source, R.id.et_size_releaseInquiry, "field 'mEtSize'", EditText.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate_releaseInquiry, "field 'mTvEndDate'", TextView.class);
    // mBtnEndDate needs both a typed field and a click listener, so the view is found once
    // untyped, then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_endDate_releaseInquiry, "field 'mBtnEndDate' and method 'onClick'");
    target.mBtnEndDate = Utils.castView(view, R.id.btn_endDate_releaseInquiry, "field 'mBtnEndDate'", Button.class);
    mBtnEndDateView = view;
    // Every listener forwards to the same target.onClick(v), so the activity has to branch on
    // v.getId(). ButterKnife's debouncing listener drops a click that arrives before its posted
    // re-enable task has run, and that flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area_releaseInquiry, "field 'mTvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_area_releaseInquiry, "field 'mBtnArea' and method 'onClick'");
    target.mBtnArea = Utils.castView(view, R.id.btn_area_releaseInquiry, "field 'mBtnArea'", Button.class);
    mBtnAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address_releaseInquiry, "field 'mEtAddress'", EditText.class);
    target.mRbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes_releaseInquiry, "field 'mRbYes'", RadioButton.class);
    target.mRbNo = Utils.findRequiredViewAsType(source, R.id.rb_no_releaseInquiry, "field 'mRbNo'", RadioButton.class);
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group_releaseInquiry, "field 'mRgGroup'", RadioGroup.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_userName_releaseInquiry, "field 'mEtUserName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_releaseInquiry, "field 'mEtPhone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email_releaseInquiry, "field 'mEtEmail'", EditText.class);
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.edt_detail, "field 'mEtDetail'", EditText.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img_releaseInquiry, "field 'mRvImg'", RecyclerView.class);
    target.mTvDoc1 = Utils.findRequiredViewAsType(source, R.id.tv_doc1_releaseInquiry, "field 'mTvDoc1'", TextView.class);
    target.mTvDoc2 = Utils.findRequiredViewAsType(source, R.id.tv_doc2_releaseInquiry, "field 'mTvDoc2'", TextView.class);
    target.mTvDoc3 = Utils.findRequiredViewAsType(source, R.id.tv_doc3_releaseInquiry, "field 'mTvDoc3'", TextView.class);
    target.mCbView = Utils.findRequiredViewAsType(source, R.id.cb_view_releaseInquiry, "field 'mCbView'", CheckBox.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime_releaseInquiry, "field 'mTvStartTime'", TextView.class);
    target.mCbUseCorn = Utils.findRequiredViewAsType(source, R.id.cb_useCorn_releaseInquiry, "field 'mCbUseCorn'", CheckBox.class);
    target.mCbUseBalance = Utils.findRequiredViewAsType(source, R.id.cb_useBalance_releaseInquiry, "field 'mCbUseBalance'", CheckBox.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_releaseInquiry, "field 'mTvDiscount'", TextView.class);
    // ib_topDay and the views bound after it are bound by method only, so the activity gets no
    // field for them. This local field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.ib_topDay_releaseInquiry, "method 'onClick'");
    mIbTopDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_startTime_releaseInquiry, "method 'onClick'");
    mIbStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseDoc1_releaseInquiry, "method 'onClick'");
    mTvChooseDoc1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseDoc2_releaseInquiry, "method 'onClick'");
    mTvChooseDoc2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseDoc3_releaseInquiry, "method 'onClick'");
    mTvChooseDoc3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_releaseInquiry, "method 'onClick'");
    mTvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release_releaseInquiry, "method 'onClick'");
    mBtnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseInquiryActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected even if this binding object is still
    // referenced somewhere.
    this.target = null;

    // Every view field on the activity is reset, so activity code that touches them after unbind
    // will see null.
    target.mTvTitle = null;
    target.mEtTitle = null;
    target.mEtName = null;
    target.mEtBuyNum = null;
    target.mEtSize = null;
    target.mTvEndDate = null;
    target.mBtnEndDate = null;
    target.mTvArea = null;
    target.mBtnArea = null;
    target.mEtAddress = null;
    target.mRbYes = null;
    target.mRbNo = null;
    target.mRgGroup = null;
    target.mEtUserName = null;
    target.mEtPhone = null;
    target.mEtEmail = null;
    target.mEtDetail = null;
    target.mRvImg = null;
    target.mTvDoc1 = null;
    target.mTvDoc2 = null;
    target.mTvDoc3 = null;
    target.mCbView = null;
    target.mTvStartTime = null;
    target.mCbUseCorn = null;
    target.mCbUseBalance = null;
    target.mTvDiscount = null;

    // The anonymous listeners capture target, so they are detached here; while they stayed
    // attached, the view tree would keep the activity reachable.
    mBtnEndDateView.setOnClickListener(null);
    mBtnEndDateView = null;
    mBtnAreaView.setOnClickListener(null);
    mBtnAreaView = null;
    mIbTopDayView.setOnClickListener(null);
    mIbTopDayView = null;
    mIbStartTimeView.setOnClickListener(null);
    mIbStartTimeView = null;
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mTvChooseDoc1View.setOnClickListener(null);
    mTvChooseDoc1View = null;
    mTvChooseDoc2View.setOnClickListener(null);
    mTvChooseDoc2View = null;
    mTvChooseDoc3View.setOnClickListener(null);
    mTvChooseDoc3View = null;
    mTvResetView.setOnClickListener(null);
    mTvResetView = null;
    mBtnReleaseView.setOnClickListener(null);
    mBtnReleaseView = null;
  }
}
