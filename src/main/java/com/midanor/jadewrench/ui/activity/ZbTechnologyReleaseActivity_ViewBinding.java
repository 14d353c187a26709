/*
 * Binds the release form's views to the release activity: it looks up each labelled text, divider,
 * section layout, input box and image upload list by id, assigns them to activity fields, and
 * hooks eight views to the activity's onViewClicked. All lookups happen in the constructor, so
 * every id has to be present in the layout at bind time or binding throws. unbind then clears
 * every field the constructor set and detaches the eight listeners, using the private View fields
 * kept for that purpose. Calling unbind a second time throws.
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
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;

public class ZbTechnologyReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; nulled by unbind so that a repeated unbind can be detected.
   */
  private ZbTechnologyReleaseActivity target;

  /**
   * Kept solely so unbind can detach the listener; each of the eight private View fields below
   * plays the same role for one clickable view.
   */
  private View btnReleaseNextView;

  private View txtEngineerTypeView;

  private View txtEngineerAreaView;

  private View txtEngineerInvoiceView;

  private View txtEngineerDeadlineView;

  private View rlReleaseChoose1View;

  private View rlReleaseChoose2View;

  private View rlReleaseChoose4View;

  /**
   * Uses the window's decor view as the search root, which requires the activity's content view to
   * be set before this constructor runs.
   */
  public ZbTechnologyReleaseActivity_ViewBinding(ZbTechnologyReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order and stop at the first missing or mistyped id, which then
   * throws IllegalStateException with the quoted description naming the field.
   */
  public ZbTechnologyReleaseActivity_ViewBinding(final ZbTechnologyReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTxtRelease1 = Utils.findRequiredViewAsType(source, R.id.txt_release1, "field 'mTxtRelease1'", TextView.class);
    target.mTxtReleaseContent1 = Utils.findRequiredViewAsType(source, R.id.txt_release_content1, "field 'mTxtReleaseContent1'", TextView.class);
    // findRequiredView without a type returns a plain View, so these divider fields get no cast
    // and cannot fail on type.
    target.mViewRelease21 = Utils.findRequiredView(source, R.id.view_release21, "field 'mViewRelease21'");
    target.mViewRelease22 = Utils.findRequiredView(source, R.id.view_release22, "field 'mViewRelease22'");
    target.mTxtRelease2 = Utils.findRequiredViewAsType(source, R.id.txt_release2, "field 'mTxtRelease2'", TextView.class);
    target.mTxtReleaseContent2 = Utils.findRequiredViewAsType(source, R.id.txt_release_content2, "field 'mTxtReleaseContent2'", TextView.class);
    target.mViewRelease31 = Utils.findRequiredView(source, R.id.view_release31, "field 'mViewRelease31'");
    target.mViewRelease42 = Utils.findRequiredView(source, R.id.view_release42, "field 'mViewRelease42'");
    target.mTxtRelease4 = Utils.findRequiredViewAsType(source, R.id.txt_release4, "field 'mTxtRelease4'", TextView.class);
    target.mTxtReleaseContent4 = Utils.findRequiredViewAsType(source, R.id.txt_release_content4, "field 'mTxtReleaseContent4'", TextView.class);
    // Fetched untyped because this view is both a typed field and a click target; castView checks
    // it is a Button, and the raw reference goes to the listener and to unbind.
    view = Utils.findRequiredView(source, R.id.btn_release_next, "field 'mBtnReleaseNext' and method 'onViewClicked'");
    target.mBtnReleaseNext = Utils.castView(view, R.id.btn_release_next, "field 'mBtnReleaseNext'", Button.class);
    btnReleaseNextView = view;
    // The debouncing listener lets a rapid second tap be dropped, so one press does not trigger
    // onViewClicked twice; the captured target is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each hookup in this constructor passes the clicked view to the same onViewClicked, so
        // the activity must branch on the view's id.
        target.onViewClicked(v);
      }
    });
    target.mLlReleaseShow1 = Utils.findRequiredViewAsType(source, R.id.ll_release_show1, "field 'mLlReleaseShow1'", LinearLayout.class);
    target.mLlReleaseShow2 = Utils.findRequiredViewAsType(source, R.id.ll_release_show2, "field 'mLlReleaseShow2'", LinearLayout.class);
    target.mLlReleaseShow4 = Utils.findRequiredViewAsType(source, R.id.ll_release_show4, "field 'mLlReleaseShow4'", LinearLayout.class);
    // Input boxes are typed as EditText, so a layout that swaps one for another widget type fails
    // here with the field's name.
    target.mEditEngineerTechnologyChname = Utils.findRequiredViewAsType(source, R.id.edit_engineer_technology_chname, "field 'mEditEngineerTechnologyChname'", EditText.class);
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
    target.mEditEngineerAddress = Utils.findRequiredViewAsType(source, R.id.edit_engineer_address, "field 'mEditEngineerAddress'", EditText.class);
    target.mEditEngineerContent = Utils.findRequiredViewAsType(source, R.id.edit_engineer_content, "field 'mEditEngineerContent'", EditText.class);
    target.mEditEngineerBuildPrice = Utils.findRequiredViewAsType(source, R.id.edit_engineer_build_price, "field 'mEditEngineerBuildPrice'", EditText.class);
    target.mEditEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.edit_engineer_pay_method, "field 'mEditEngineerPayMethod'", EditText.class);
    target.mEditEngineerLimitTime = Utils.findRequiredViewAsType(source, R.id.edit_engineer_limit_time, "field 'mEditEngineerLimitTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_invoice, "field 'mTxtEngineerInvoice' and method 'onViewClicked'");
    target.mTxtEngineerInvoice = Utils.castView(view, R.id.txt_engineer_invoice, "field 'mTxtEngineerInvoice'", TextView.class);
    txtEngineerInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditEngineerDetail = Utils.findRequiredViewAsType(source, R.id.edit_engineer_detail, "field 'mEditEngineerDetail'", EditText.class);
    target.mEditEngineerContact = Utils.findRequiredViewAsType(source, R.id.edit_engineer_contact, "field 'mEditEngineerContact'", EditText.class);
    target.mEditEngineerContactStyle = Utils.findRequiredViewAsType(source, R.id.edit_engineer_contact_style, "field 'mEditEngineerContactStyle'", EditText.class);
    // The three upload lists must be of the project's UploadImageRecycleViewNew type; any other
    // widget at these ids fails the cast.
    target.mRvEngineerOrder = Utils.findRequiredViewAsType(source, R.id.rv_engineer_order, "field 'mRvEngineerOrder'", UploadImageRecycleViewNew.class);
    target.mRvEngineerDrawing = Utils.findRequiredViewAsType(source, R.id.rv_engineer_drawing, "field 'mRvEngineerDrawing'", UploadImageRecycleViewNew.class);
    target.mRvEngineerEnvironment = Utils.findRequiredViewAsType(source, R.id.rv_engineer_environment, "field 'mRvEngineerEnvironment'", UploadImageRecycleViewNew.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline' and method 'onViewClicked'");
    target.mTxtEngineerDeadline = Utils.castView(view, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
    txtEngineerDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the next two become click targets only; no activity field holds them, so the
    // stored references are unbind's only way to reach them.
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
    ZbTechnologyReleaseActivity target = this.target;
    // Throws on a repeated call because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so activity code that runs
    // after unbind must not touch these views.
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
    target.mEditEngineerTechnologyChname = null;
    target.mEditEngineerName = null;
    target.mTxtEngineerType = null;
    target.mTxtEngineerArea = null;
    target.mEditEngineerAddress = null;
    target.mEditEngineerContent = null;
    target.mEditEngineerBuildPrice = null;
    target.mEditEngineerPayMethod = null;
    target.mEditEngineerLimitTime = null;
    target.mTxtEngineerInvoice = null;
    target.mEditEngineerDetail = null;
    target.mEditEngineerContact = null;
    target.mEditEngineerContactStyle = null;
    target.mRvEngineerOrder = null;
    target.mRvEngineerDrawing = null;
    target.mRvEngineerEnvironment = null;
    target.mTxtEngineerDeadline = null;

    // Detaching listeners removes the views' references to the captured activity; the fields are
    // then nulled so the binding itself holds no views.
    btnReleaseNextView.setOnClickListener(null);
    btnReleaseNextView = null;
    txtEngineerTypeView.setOnClickListener(null);
    txtEngineerTypeView = null;
    txtEngineerAreaView.setOnClickListener(null);
    txtEngineerAreaView = null;
    txtEngineerInvoiceView.setOnClickListener(null);
    txtEngineerInvoiceView = null;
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
