/*
 * Binds the release form's widgets to the activity: text labels, step indicator views, section
 * containers, twelve edit fields, and seven clickable views whose clicks all go to the activity's
 * onViewClicked(View). Every lookup is required, so construction throws at the first ID that is
 * absent under the root or whose view is not of the expected class, and the fields after it stay
 * unset. The constructor must run after the layout is in place. unbind() then nulls every activity
 * field set here, removes every listener, and may be called once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZbMaterialReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated. unbind() nulls it, and that null is the only record that the
   * binding has been released.
   */
  private ZbMaterialReleaseActivity target;

  /**
   * Holds views that carry click listeners, kept only so unbind() can remove them; three of them
   * (rl_release_choose1, 2 and 4) have no field on the activity.
   */
  private View btnReleaseNextView;

  private View txtEngineerTypeView;

  private View txtEngineerAreaView;

  private View txtEngineerDeadlineView;

  private View rlReleaseChoose1View;

  private View rlReleaseChoose2View;

  private View rlReleaseChoose4View;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public ZbMaterialReleaseActivity_ViewBinding(ZbMaterialReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every ID; passing a root other than the decor view binds
   * against that view tree instead.
   */
  public ZbMaterialReleaseActivity_ViewBinding(final ZbMaterialReleaseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the ID
    // cannot be found, instead of leaving a null field behind.
    target.mTxtRelease1 = Utils.findRequiredViewAsType(source, R.id.txt_release1, "field 'mTxtRelease1'", TextView.class);
    target.mTxtReleaseContent1 = Utils.findRequiredViewAsType(source, R.id.txt_release_content1, "field 'mTxtReleaseContent1'", TextView.class);
    // Bound as a plain View with no cast, so any widget class under this ID is accepted.
    target.mViewRelease21 = Utils.findRequiredView(source, R.id.view_release21, "field 'mViewRelease21'");
    target.mViewRelease22 = Utils.findRequiredView(source, R.id.view_release22, "field 'mViewRelease22'");
    target.mTxtRelease2 = Utils.findRequiredViewAsType(source, R.id.txt_release2, "field 'mTxtRelease2'", TextView.class);
    target.mTxtReleaseContent2 = Utils.findRequiredViewAsType(source, R.id.txt_release_content2, "field 'mTxtReleaseContent2'", TextView.class);
    target.mViewRelease31 = Utils.findRequiredView(source, R.id.view_release31, "field 'mViewRelease31'");
    target.mViewRelease42 = Utils.findRequiredView(source, R.id.view_release42, "field 'mViewRelease42'");
    target.mTxtRelease4 = Utils.findRequiredViewAsType(source, R.id.txt_release4, "field 'mTxtRelease4'", TextView.class);
    target.mTxtReleaseContent4 = Utils.findRequiredViewAsType(source, R.id.txt_release_content4, "field 'mTxtReleaseContent4'", TextView.class);
    // Found once as a View and then cast to Button, because the same instance is needed for both
    // the field and the listener; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.btn_release_next, "field 'mBtnReleaseNext' and method 'onViewClicked'");
    target.mBtnReleaseNext = Utils.castView(view, R.id.btn_release_next, "field 'mBtnReleaseNext'", Button.class);
    btnReleaseNextView = view;
    // The debouncing listener drops a click that arrives while clicks are disabled after a
    // previous one, so a quick double tap on this button triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so the activity has to
        // branch on v.getId().
        target.onViewClicked(v);
      }
    });
    target.mLlReleaseShow1 = Utils.findRequiredViewAsType(source, R.id.ll_release_show1, "field 'mLlReleaseShow1'", LinearLayout.class);
    target.mLlReleaseShow2 = Utils.findRequiredViewAsType(source, R.id.ll_release_show2, "field 'mLlReleaseShow2'", LinearLayout.class);
    target.mLlReleaseShow4 = Utils.findRequiredViewAsType(source, R.id.ll_release_show4, "field 'mLlReleaseShow4'", LinearLayout.class);
    target.mEditEngineerName = Utils.findRequiredViewAsType(source, R.id.edit_engineer_name, "field 'mEditEngineerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_type, "field 'mTxtEngineerType' and method 'onViewClicked'");
    target.mTxtEngineerType = Utils.castView(view, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    txtEngineerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_area, "field 'mTxtEngineerArea' and method 'onViewClicked'");
    target.mTxtEngineerArea = Utils.castView(view, R.id.txt_engineer_area, "field 'mTxtEngineerArea'", TextView.class);
    txtEngineerAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The EditText lookups in this run attach no listener, so unbind() only nulls their fields and
    // has nothing to detach for them.
    target.mEditEngineerAddress = Utils.findRequiredViewAsType(source, R.id.edit_engineer_address, "field 'mEditEngineerAddress'", EditText.class);
    target.mEditEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.edit_engineer_limit_price, "field 'mEditEngineerLimitPrice'", EditText.class);
    target.mEditEngineerContent = Utils.findRequiredViewAsType(source, R.id.edit_engineer_content, "field 'mEditEngineerContent'", EditText.class);
    target.mEditEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.edit_engineer_pay_method, "field 'mEditEngineerPayMethod'", EditText.class);
    target.mEditEngineerAcreage = Utils.findRequiredViewAsType(source, R.id.edit_engineer_acreage, "field 'mEditEngineerAcreage'", EditText.class);
    target.mEditEngineerBuildPrice = Utils.findRequiredViewAsType(source, R.id.edit_engineer_build_price, "field 'mEditEngineerBuildPrice'", EditText.class);
    target.mEditEngineerLimitTime = Utils.findRequiredViewAsType(source, R.id.edit_engineer_limit_time, "field 'mEditEngineerLimitTime'", EditText.class);
    target.mEditEngineerQualifications = Utils.findRequiredViewAsType(source, R.id.edit_engineer_qualifications, "field 'mEditEngineerQualifications'", EditText.class);
    target.mEditEngineerDetail = Utils.findRequiredViewAsType(source, R.id.edit_engineer_detail, "field 'mEditEngineerDetail'", EditText.class);
    target.mEditEngineerContact = Utils.findRequiredViewAsType(source, R.id.edit_engineer_contact, "field 'mEditEngineerContact'", EditText.class);
    target.mEditEngineerContactStyle = Utils.findRequiredViewAsType(source, R.id.edit_engineer_contact_style, "field 'mEditEngineerContactStyle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline' and method 'onViewClicked'");
    target.mTxtEngineerDeadline = Utils.castView(view, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
    txtEngineerDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is attached here; the activity keeps no field for this view, so unbind()
    // only detaches the listener.
    view = Utils.findRequiredView(source, R.id.rl_release_choose1, "method 'onViewClicked'");
    rlReleaseChoose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_release_choose2, "method 'onViewClicked'");
    rlReleaseChoose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_release_choose4, "method 'onViewClicked'");
    rlReleaseChoose4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZbMaterialReleaseActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeat call is rejected even if a later step fails.
    this.target = null;

    // After these assignments, any use of the activity's view fields throws NullPointerException,
    // which exposes code that touches views after unbinding.
    target.mTxtRelease1 = null;
    target.mTxtReleaseContent1 = null;
    target.mViewRelease21 = null;
    target.mViewRelease22 = null;
    target.mTxtRelease2 = null;
    target.mTxtReleaseContent2 = null;
    target.mViewRelease31 = null;
    target.mViewRelease42 = null;
    target.mTxtRelease4 = null;
    target.mTxtReleaseContent4 = null;
    target.mBtnReleaseNext = null;
    target.mLlReleaseShow1 = null;
    target.mLlReleaseShow2 = null;
    target.mLlReleaseShow4 = null;
    target.mEditEngineerName = null;
    target.mTxtEngineerType = null;
    target.mTxtEngineerArea = null;
    target.mEditEngineerAddress = null;
    target.mEditEngineerLimitPrice = null;
    target.mEditEngineerContent = null;
    target.mEditEngineerPayMethod = null;
    target.mEditEngineerAcreage = null;
    target.mEditEngineerBuildPrice = null;
    target.mEditEngineerLimitTime = null;
    target.mEditEngineerQualifications = null;
    target.mEditEngineerDetail = null;
    target.mEditEngineerContact = null;
    target.mEditEngineerContactStyle = null;
    target.mTxtEngineerDeadline = null;

    // Detaching the listeners drops their hold on target through the captured variable, and
    // nulling each field releases the view from this binding.
    btnReleaseNextView.setOnClickListener(null);
    btnReleaseNextView = null;
    txtEngineerTypeView.setOnClickListener(null);
    txtEngineerTypeView = null;
    txtEngineerAreaView.setOnClickListener(null);
    txtEngineerAreaView = null;
    txtEngineerDeadlineView.setOnClickListener(null);
    txtEngineerDeadlineView = null;
    rlReleaseChoose1View.setOnClickListener(null);
    rlReleaseChoose1View = null;
    rlReleaseChoose2View.setOnClickListener(null);
    rlReleaseChoose2View = null;
    rlReleaseChoose4View.setOnClickListener(null);
    rlReleaseChoose4View = null;
  }
}
