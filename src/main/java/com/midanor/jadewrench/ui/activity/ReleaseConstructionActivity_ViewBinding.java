/*
 * Connects ReleaseConstructionActivity's annotated fields and click handler to its layout views.
 * The constructor looks up each view by resource id under a root view, checks its type and assigns
 * it to the matching field. For clickable ids it also installs a debouncing listener that forwards
 * the click to target.onClick. Views that carry listeners are kept in fields of their own so
 * unbind can detach them later. unbind clears every field and listener and may be called only
 * once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Implements ButterKnife's Unbinder, so the object returned by ButterKnife.bind is what releases
 * these references.
 */
public class ReleaseConstructionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ReleaseConstructionActivity target;

  /**
   * Each of these holds a clickable view so unbind can remove its listener. They are needed
   * because img_select_star_day has no target field and the target fields are nulled before the
   * listeners are removed.
   */
  private View ivLeftView;
  private View imgAddView;
  private View txtSelectWorkAreaView;
  private View imgSelectDayView;
  private View btnSubmitView;
  private View rb1View;
  private View rb2View;
  private View cb1View;
  private View cb2View;
  private View imgSelectStarDayView;

  /**
   * Binds against the activity's window decor view, so lookups cover the whole window; the layout
   * must already be set, or the required lookups fail.
   */
  public ReleaseConstructionActivity_ViewBinding(ReleaseConstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is missing or the view
   * has the wrong type, and names the field in its message.
   */
  public ReleaseConstructionActivity_ViewBinding(final ReleaseConstructionActivity target,
      View source) {
    this.target = target;

    View view;
    // For click-bound ids the view is fetched once, cast for the field, stored for unbind and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener screens out rapid repeat clicks before doClick. Every listener
    // here calls the same target.onClick, which tells the ids apart with its switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Plain fields are found and type-checked in one call and get no listener.
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mEdtInfoTitle = Utils.findRequiredViewAsType(source, R.id.edt_info_title, "field 'mEdtInfoTitle'", EditText.class);
    target.mEdtCanConstruction = Utils.findRequiredViewAsType(source, R.id.edt_can_construction, "field 'mEdtCanConstruction'", EditText.class);
    target.mEdtTeamNum = Utils.findRequiredViewAsType(source, R.id.edt_team_num, "field 'mEdtTeamNum'", EditText.class);
    target.mEdtMechanicalConditions = Utils.findRequiredViewAsType(source, R.id.edt_mechanical_conditions, "field 'mEdtMechanicalConditions'", EditText.class);
    // edt_work_type and, below, edt_contact_name are bound as TextView to match the types of their
    // fields.
    target.mEdtWorkType = Utils.findRequiredViewAsType(source, R.id.edt_work_type, "field 'mEdtWorkType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'mImgAdd' and method 'onClick'");
    target.mImgAdd = Utils.castView(view, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", TextView.class);
    target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEdtContactNumber'", EditText.class);
    target.mTvWorkArea = Utils.findRequiredViewAsType(source, R.id.tv_work_area, "field 'mTvWorkArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_select_work_area, "field 'mTxtSelectWorkArea' and method 'onClick'");
    target.mTxtSelectWorkArea = Utils.castView(view, R.id.txt_select_work_area, "field 'mTxtSelectWorkArea'", TextView.class);
    txtSelectWorkAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEdtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'mEdtDetailAddress'", EditText.class);
    target.mEdtUseOwnDevice = Utils.findRequiredViewAsType(source, R.id.edt_use_own_device, "field 'mEdtUseOwnDevice'", EditText.class);
    target.mEdtSimpleIntroduction = Utils.findRequiredViewAsType(source, R.id.edt_simple_introduction, "field 'mEdtSimpleIntroduction'", EditText.class);
    target.mChkAgree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'mChkAgree'", CheckBox.class);
    target.mTvTopDay = Utils.findRequiredViewAsType(source, R.id.tv_top_day, "field 'mTvTopDay'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    // img_select_day gets a listener like the others; target.onClick decides what its click does.
    view = Utils.findRequiredView(source, R.id.img_select_day, "field 'mImgSelectDay' and method 'onClick'");
    target.mImgSelectDay = Utils.castView(view, R.id.img_select_day, "field 'mImgSelectDay'", ImageView.class);
    imgSelectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    // Clicks on the submit button pass through this debounce before target.onClick applies its own
    // rapid-action check.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Radio and check buttons are click targets as well; since a CompoundButton toggles before
    // calling its listener, onClick sees the new checked state.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'mRb1' and method 'onClick'");
    target.mRb1 = Utils.castView(view, R.id.rb1, "field 'mRb1'", RadioButton.class);
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'mRb2' and method 'onClick'");
    target.mRb2 = Utils.castView(view, R.id.rb2, "field 'mRb2'", RadioButton.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb1, "field 'mCb1' and method 'onClick'");
    target.mCb1 = Utils.castView(view, R.id.cb1, "field 'mCb1'", CheckBox.class);
    cb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvCornNumber = Utils.findRequiredViewAsType(source, R.id.tv_corn_number, "field 'mTvCornNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb2, "field 'mCb2' and method 'onClick'");
    target.mCb2 = Utils.castView(view, R.id.cb2, "field 'mCb2'", CheckBox.class);
    cb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvPushNumber = Utils.findRequiredViewAsType(source, R.id.tv_push_number, "field 'mTvPushNumber'", TextView.class);
    // img_select_star_day is bound only for its click: no field is assigned, so only the stored
    // view keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.img_select_star_day, "method 'onClick'");
    imgSelectStarDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * The local copy is taken and the field nulled first, so a repeat call throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    ReleaseConstructionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity no longer refers to its views.
    target.mIvLeft = null;
    target.mTvTitleRelease = null;
    target.mTvRight = null;
    target.mEdtInfoTitle = null;
    target.mEdtCanConstruction = null;
    target.mEdtTeamNum = null;
    target.mEdtMechanicalConditions = null;
    target.mEdtWorkType = null;
    target.mImgAdd = null;
    target.mEdtContactName = null;
    target.mEdtContactNumber = null;
    target.mTvWorkArea = null;
    target.mTxtSelectWorkArea = null;
    target.mEdtDetailAddress = null;
    target.mEdtUseOwnDevice = null;
    target.mEdtSimpleIntroduction = null;
    target.mChkAgree = null;
    target.mTvTopDay = null;
    target.mTvOriginalPrice = null;
    target.mImgSelectDay = null;
    target.mTvDiscountPrice = null;
    target.mBtnSubmit = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mTvStartTime = null;
    target.mCb1 = null;
    target.mTvCornNumber = null;
    target.mCb2 = null;
    target.mTvPushNumber = null;

    // Detaches each listener before dropping the stored view; the anonymous listeners capture the
    // target, so removing them releases the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    txtSelectWorkAreaView.setOnClickListener(null);
    txtSelectWorkAreaView = null;
    imgSelectDayView.setOnClickListener(null);
    imgSelectDayView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    cb1View.setOnClickListener(null);
    cb1View = null;
    cb2View.setOnClickListener(null);
    cb2View = null;
    imgSelectStarDayView.setOnClickListener(null);
    imgSelectStarDayView = null;
  }
}
