/*
 * Connects a ReleaseEngineeringActivity to the views in its layout using Butter Knife helpers. The
 * constructor looks up each required view by id, stores it in the activity's fields, and attaches
 * click listeners that all forward to the activity's single onClick method. Views that have a
 * listener are also kept in this object so unbind can detach them later. unbind reverses both
 * steps and may run only once per binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ReleaseEngineeringActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated; unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  private ReleaseEngineeringActivity target;

  /**
   * This and the following View fields hold only the views that received a click listener, so
   * unbind can remove those listeners without looking the views up again.
   */
  private View ibAddView;

  private View tvRightView;

  private View cb1View;

  private View cb2View;

  private View ivLeftView;

  private View selectWorkDayView;

  private View selectAreaView;

  private View submitView;

  private View selectStartDayView;

  private View chProjectView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, otherwise the required lookups fail.
   */
  public ReleaseEngineeringActivity_ViewBinding(ReleaseEngineeringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id that is missing under source, or a view that does not match the declared class, makes
   * the Butter Knife helpers throw. The quoted description names the affected field or method in
   * that error message.
   */
  public ReleaseEngineeringActivity_ViewBinding(final ReleaseEngineeringActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once as a plain View. It is then
    // cast for the field and kept in the matching listener field, so both refer to the same
    // instance.
    view = Utils.findRequiredView(source, R.id.ib_add_releaseEngineering, "field 'mIbAddCategory' and method 'onClick'");
    target.mIbAddCategory = Utils.castView(view, R.id.ib_add_releaseEngineering, "field 'mIbAddCategory'", ImageButton.class);
    ibAddView = view;
    // The debouncing listener ignores further clicks that arrive before an earlier click has been
    // handled. Every bound view forwards to the same target.onClick, so that method has to tell
    // the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are only read or written by the activity are fetched and cast in one call and get
    // no listener here.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cast class comes from the field declarations rather than the id names. Here mTvTitle
    // and, below, mTvContractPeople are bound as EditText, so the layout must use EditText widgets
    // for these ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_releaseEngineering, "field 'mTvTitle'", EditText.class);
    target.mEditEngineeringDec = Utils.findRequiredViewAsType(source, R.id.edit_project_releaseEngineering, "field 'mEditEngineeringDec'", EditText.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime_releaseEngineering, "field 'mTvStartTime'", TextView.class);
    target.mEtDate = Utils.findRequiredViewAsType(source, R.id.et_date_releaseEngineering, "field 'mEtDate'", EditText.class);
    target.mTvContractPeople = Utils.findRequiredViewAsType(source, R.id.tv_contractPeople_releaseEngineering, "field 'mTvContractPeople'", EditText.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area_releaseEngineering, "field 'mTvArea'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address_releaseEngineering, "field 'mEtAddress'", EditText.class);
    target.mEtContractPhone = Utils.findRequiredViewAsType(source, R.id.et_contractPhone_releaseEngineering, "field 'mEtContractPhone'", EditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type_releaseEngineering, "field 'mTvType'", TextView.class);
    target.mEtTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_totalPrice_releaseEngineering, "field 'mEtTotalPrice'", EditText.class);
    target.mEtContractingWay = Utils.findRequiredViewAsType(source, R.id.et_contractingWay_releaseEngineering, "field 'mEtContractingWay'", EditText.class);
    target.mEtAccommodation = Utils.findRequiredViewAsType(source, R.id.et_accommodation_releaseEngineering, "field 'mEtAccommodation'", EditText.class);
    target.mEtSettlement = Utils.findRequiredViewAsType(source, R.id.et_settlement_releaseEngineering, "field 'mEtSettlement'", EditText.class);
    target.mEtIntroduction = Utils.findRequiredViewAsType(source, R.id.et_introduction_releaseEngineering, "field 'mEtIntroduction'", EditText.class);
    target.mCbView = Utils.findRequiredViewAsType(source, R.id.cb_view_releaseEngineering, "field 'mCbView'", CheckBox.class);
    target.mTvTopDay = Utils.findRequiredViewAsType(source, R.id.tv_topDay_releaseEngineering, "field 'mTvTopDay'", TextView.class);
    target.mIvTopDay = Utils.findRequiredViewAsType(source, R.id.iv_topDay_releaseEngineering, "field 'mIvTopDay'", ImageView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_releaseEngineering, "field 'mTvDiscount'", TextView.class);
    target.mTvStartTime2 = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime2'", TextView.class);
    // Both checkboxes are bound to fields and also wired to onClick, so the activity sees the
    // click after the CheckBox has already toggled its own checked state.
    view = Utils.findRequiredView(source, R.id.cb1, "field 'mCb1' and method 'onClick'");
    target.mCb1 = Utils.castView(view, R.id.cb1, "field 'mCb1'", CheckBox.class);
    cb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCornNumber = Utils.findRequiredViewAsType(source, R.id.tv_corn_number, "field 'tvCornNumber'", TextView.class);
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
    // From here on, the views are click targets only; the activity keeps no field for them, so the
    // listener fields below are the sole references.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_day, "method 'onClick'");
    selectWorkDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectArea_releaseEngineering, "method 'onClick'");
    selectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Taps on the submit button go through the same debounced onClick path as every other control.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_start_day, "method 'onClick'");
    selectStartDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chProject_releaseEngineering, "method 'onClick'");
    chProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before any other work.
    ReleaseEngineeringActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means any later call to unbind fails at the check
    // above.
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view tree after unbinding. Code
    // that reads these fields after unbind will see null.
    target.mIbAddCategory = null;
    target.title = null;
    target.mTvRight = null;
    target.mTvTitle = null;
    target.mEditEngineeringDec = null;
    target.mTvStartTime = null;
    target.mEtDate = null;
    target.mTvContractPeople = null;
    target.mTvArea = null;
    target.mEtAddress = null;
    target.mEtContractPhone = null;
    target.mTvType = null;
    target.mEtTotalPrice = null;
    target.mEtContractingWay = null;
    target.mEtAccommodation = null;
    target.mEtSettlement = null;
    target.mEtIntroduction = null;
    target.mCbView = null;
    target.mTvTopDay = null;
    target.mIvTopDay = null;
    target.mTvDiscount = null;
    target.mTvStartTime2 = null;
    target.mCb1 = null;
    target.tvCornNumber = null;
    target.mCb2 = null;
    target.mTvPushNumber = null;

    // Each listener is detached before its reference is dropped. A listener left in place would
    // keep pointing at the activity through its captured target, and a click could still reach
    // onClick.
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    cb1View.setOnClickListener(null);
    cb1View = null;
    cb2View.setOnClickListener(null);
    cb2View = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    selectWorkDayView.setOnClickListener(null);
    selectWorkDayView = null;
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selectStartDayView.setOnClickListener(null);
    selectStartDayView = null;
    chProjectView.setOnClickListener(null);
    chProjectView = null;
  }
}
