/*
 * Binds the views of an activity's layout to that activity's fields, routes clicks from twelve of
 * those views to one handler, and undoes both on unbind. The constructor finds each view by
 * resource id under a root view and casts it where the field needs a specific type. It also keeps
 * every clickable view in a private field so that unbind can detach its listener later. Every
 * click goes to target.onViewClicked(v), so that method has to tell the views apart by the view it
 * receives. Only one unbind call succeeds; a second one throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object releases the bindings by calling
 * unbind once, usually when the activity is torn down.
 */
public class MtEngineerReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null at the start of unbind. Its null value is what
   * marks the bindings as already cleared.
   */
  private MtEngineerReleaseActivity target;

  /**
   * Each of the twelve private view fields holds a view that got a click listener. unbind needs
   * these references to detach the listeners after the target's own fields have been nulled.
   */
  private View viewBtnReleaseNext;

  private View viewTxtEngineerType;

  private View viewTxtEngineerContract;

  private View viewTxtEngineerInvoice;

  private View viewTxtEngineerArea;

  private View viewCheckSignCompany;

  private View viewCheckSignPersonal;

  private View viewTxtEngineerDeadline;

  /**
   * The four rl_release_choose views have no matching field on the target. The private fields are
   * the only references kept to them, and unbind has to use them to detach their listeners.
   */
  private View viewRlReleaseChoose1;

  private View viewRlReleaseChoose2;

  private View viewRlReleaseChoose3;

  private View viewRlReleaseChoose4;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs. If it isn't, the required lookups below fail because the ids can't be found.
   */
  public MtEngineerReleaseActivity_ViewBinding(MtEngineerReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every id under source. A missing id, or a view whose type doesn't match, stops
   * binding with an exception that quotes the description string passed in.
   */
  public MtEngineerReleaseActivity_ViewBinding(final MtEngineerReleaseActivity target,
      View source) {
    this.target = target;

    // One temporary reused for each clickable view: it is found, optionally cast into the target's
    // field, saved in a private field, and then given its listener.
    View view;
    // Looks up and casts in one step. The quoted description names the field so that a failure
    // points at the field that couldn't be bound.
    target.mTxtRelease1 = Utils.findRequiredViewAsType(source, R.id.txt_release1, "field 'mTxtRelease1'", TextView.class);
    target.mTxtReleaseContent1 = Utils.findRequiredViewAsType(source, R.id.txt_release_content1, "field 'mTxtReleaseContent1'", TextView.class);
    target.mViewRelease21 = Utils.findRequiredView(source, R.id.view_release21, "field 'mViewRelease21'");
    target.mViewRelease22 = Utils.findRequiredView(source, R.id.view_release22, "field 'mViewRelease22'");
    target.mTxtRelease2 = Utils.findRequiredViewAsType(source, R.id.txt_release2, "field 'mTxtRelease2'", TextView.class);
    target.mTxtReleaseContent2 = Utils.findRequiredViewAsType(source, R.id.txt_release_content2, "field 'mTxtReleaseContent2'", TextView.class);
    target.mViewRelease31 = Utils.findRequiredView(source, R.id.view_release31, "field 'mViewRelease31'");
    target.mViewRelease32 = Utils.findRequiredView(source, R.id.view_release32, "field 'mViewRelease32'");
    target.mTxtRelease3 = Utils.findRequiredViewAsType(source, R.id.txt_release3, "field 'mTxtRelease3'", TextView.class);
    target.mTxtReleaseContent3 = Utils.findRequiredViewAsType(source, R.id.txt_release_content3, "field 'mTxtReleaseContent3'", TextView.class);
    target.mViewRelease41 = Utils.findRequiredView(source, R.id.view_release41, "field 'mViewRelease41'");
    target.mViewRelease42 = Utils.findRequiredView(source, R.id.view_release42, "field 'mViewRelease42'");
    target.mTxtRelease4 = Utils.findRequiredViewAsType(source, R.id.txt_release4, "field 'mTxtRelease4'", TextView.class);
    target.mTxtReleaseContent4 = Utils.findRequiredViewAsType(source, R.id.txt_release_content4, "field 'mTxtReleaseContent4'", TextView.class);
    // The description names both the field and the click method, because this one view serves both
    // purposes. The cast into mBtnReleaseNext follows as a separate step.
    view = Utils.findRequiredView(source, R.id.btn_release_next, "field 'mBtnReleaseNext' and method 'onViewClicked'");
    target.mBtnReleaseNext = Utils.castView(view, R.id.btn_release_next, "field 'mBtnReleaseNext'", Button.class);
    viewBtnReleaseNext = view;
    // The debouncing listener drops a click that arrives before it re-enables itself after the
    // previous click. A quick double tap on any of these views then reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured here. Each listener therefore keeps
        // the activity reachable for as long as the view keeps the listener.
        target.onViewClicked(v);
      }
    });
    target.mLlReleaseShow1 = Utils.findRequiredViewAsType(source, R.id.ll_release_show1, "field 'mLlReleaseShow1'", LinearLayout.class);
    target.mLlReleaseShow2 = Utils.findRequiredViewAsType(source, R.id.ll_release_show2, "field 'mLlReleaseShow2'", LinearLayout.class);
    target.mLlReleaseShow3 = Utils.findRequiredViewAsType(source, R.id.ll_release_show3, "field 'mLlReleaseShow3'", LinearLayout.class);
    target.mLlReleaseShow4 = Utils.findRequiredViewAsType(source, R.id.ll_release_show4, "field 'mLlReleaseShow4'", LinearLayout.class);
    target.mEditEngineerName = Utils.findRequiredViewAsType(source, R.id.edit_engineer_name, "field 'mEditEngineerName'", EditText.class);
    // This TextView, and the contract, invoice, area and deadline TextViews below, are bound and
    // clickable in the same way. Their values seem to be picked through onViewClicked rather than
    // typed in.
    view = Utils.findRequiredView(source, R.id.txt_engineer_type, "field 'mTxtEngineerType' and method 'onViewClicked'");
    target.mTxtEngineerType = Utils.castView(view, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    viewTxtEngineerType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.edit_engineer_limit_price, "field 'mEditEngineerLimitPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_contract, "field 'mTxtEngineerContract' and method 'onViewClicked'");
    target.mTxtEngineerContract = Utils.castView(view, R.id.txt_engineer_contract, "field 'mTxtEngineerContract'", TextView.class);
    viewTxtEngineerContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditEngineerContent = Utils.findRequiredViewAsType(source, R.id.edit_engineer_content, "field 'mEditEngineerContent'", EditText.class);
    target.mEditEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.edit_engineer_pay_method, "field 'mEditEngineerPayMethod'", EditText.class);
    target.mEditEngineerBoard = Utils.findRequiredViewAsType(source, R.id.edit_engineer_board, "field 'mEditEngineerBoard'", EditText.class);
    target.mEditEngineerLimitTime = Utils.findRequiredViewAsType(source, R.id.edit_engineer_limit_time, "field 'mEditEngineerLimitTime'", EditText.class);
    target.mEditEngineerQualifications = Utils.findRequiredViewAsType(source, R.id.edit_engineer_qualifications, "field 'mEditEngineerQualifications'", EditText.class);
    target.mEditEngineerAchieve = Utils.findRequiredViewAsType(source, R.id.edit_engineer_achieve, "field 'mEditEngineerAchieve'", EditText.class);
    target.mEditEngineerSincerity = Utils.findRequiredViewAsType(source, R.id.edit_engineer_sincerity, "field 'mEditEngineerSincerity'", EditText.class);
    target.mEditEngineerBond = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bond, "field 'mEditEngineerBond'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_invoice, "field 'mTxtEngineerInvoice' and method 'onViewClicked'");
    target.mTxtEngineerInvoice = Utils.castView(view, R.id.txt_engineer_invoice, "field 'mTxtEngineerInvoice'", TextView.class);
    viewTxtEngineerInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both image lists use the project's UploadImageRecycleViewNew widget. A layout that declares
    // a different class under these ids fails the cast here.
    target.mRvEngineerOrder = Utils.findRequiredViewAsType(source, R.id.rv_engineer_order, "field 'mRvEngineerOrder'", UploadImageRecycleViewNew.class);
    target.mRvEngineerScene = Utils.findRequiredViewAsType(source, R.id.rv_engineer_scene, "field 'mRvEngineerScene'", UploadImageRecycleViewNew.class);
    target.mEditEngineerDetail = Utils.findRequiredViewAsType(source, R.id.edit_engineer_detail, "field 'mEditEngineerDetail'", EditText.class);
    target.mEditEngineerContact = Utils.findRequiredViewAsType(source, R.id.edit_engineer_contact, "field 'mEditEngineerContact'", EditText.class);
    target.mEditEngineerContactStyle = Utils.findRequiredViewAsType(source, R.id.edit_engineer_contact_style, "field 'mEditEngineerContactStyle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_area, "field 'mTxtEngineerArea' and method 'onViewClicked'");
    target.mTxtEngineerArea = Utils.castView(view, R.id.txt_engineer_area, "field 'mTxtEngineerArea'", TextView.class);
    viewTxtEngineerArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditEngineerAddress = Utils.findRequiredViewAsType(source, R.id.edit_engineer_address, "field 'mEditEngineerAddress'", EditText.class);
    // A click on a CheckBox toggles its checked state before the listener runs. In onViewClicked,
    // mCheckSignCompany.isChecked() already shows the new state.
    view = Utils.findRequiredView(source, R.id.check_sign_company, "field 'mCheckSignCompany' and method 'onViewClicked'");
    target.mCheckSignCompany = Utils.castView(view, R.id.check_sign_company, "field 'mCheckSignCompany'", CheckBox.class);
    viewCheckSignCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound the same way as the company checkbox. Nothing here links the two, so any choice
    // between them is left to onViewClicked.
    view = Utils.findRequiredView(source, R.id.check_sign_personal, "field 'mCheckSignPersonal' and method 'onViewClicked'");
    target.mCheckSignPersonal = Utils.castView(view, R.id.check_sign_personal, "field 'mCheckSignPersonal'", CheckBox.class);
    viewCheckSignPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline' and method 'onViewClicked'");
    target.mTxtEngineerDeadline = Utils.castView(view, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
    viewTxtEngineerDeadline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click is bound here. The description names just the method, and no target field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.rl_release_choose1, "method 'onViewClicked'");
    viewRlReleaseChoose1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_release_choose2, "method 'onViewClicked'");
    viewRlReleaseChoose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_release_choose3, "method 'onViewClicked'");
    viewRlReleaseChoose3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_release_choose4, "method 'onViewClicked'");
    viewRlReleaseChoose4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Order matters: the target is read and checked, then this.target is cleared, then the target's
   * fields are nulled, and the listeners are removed last. The private view fields stay usable
   * throughout because unbind sets them to null only after detaching their listeners.
   */
  @Override
  public void unbind() {
    MtEngineerReleaseActivity target = this.target;
    // A second call finds target already null and throws, so callers must make sure unbind runs
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call is detected at once.
    this.target = null;

    // After this the activity's view fields are null. Code in the activity that runs after unbind,
    // such as a late callback, must not use them.
    target.mTxtRelease1 = null;
    target.mTxtReleaseContent1 = null;
    target.mViewRelease21 = null;
    target.mViewRelease22 = null;
    target.mTxtRelease2 = null;
    target.mTxtReleaseContent2 = null;
    target.mViewRelease31 = null;
    target.mViewRelease32 = null;
    target.mTxtRelease3 = null;
    target.mTxtReleaseContent3 = null;
    target.mViewRelease41 = null;
    target.mViewRelease42 = null;
    target.mTxtRelease4 = null;
    target.mTxtReleaseContent4 = null;
    target.mBtnReleaseNext = null;
    target.mLlReleaseShow1 = null;
    target.mLlReleaseShow2 = null;
    target.mLlReleaseShow3 = null;
    target.mLlReleaseShow4 = null;
    target.mEditEngineerName = null;
    target.mTxtEngineerType = null;
    target.mEditEngineerLimitPrice = null;
    target.mTxtEngineerContract = null;
    target.mEditEngineerContent = null;
    target.mEditEngineerPayMethod = null;
    target.mEditEngineerBoard = null;
    target.mEditEngineerLimitTime = null;
    target.mEditEngineerQualifications = null;
    target.mEditEngineerAchieve = null;
    target.mEditEngineerSincerity = null;
    target.mEditEngineerBond = null;
    target.mTxtEngineerInvoice = null;
    target.mRvEngineerOrder = null;
    target.mRvEngineerScene = null;
    target.mEditEngineerDetail = null;
    target.mEditEngineerContact = null;
    target.mEditEngineerContactStyle = null;
    target.mTxtEngineerArea = null;
    target.mEditEngineerAddress = null;
    target.mCheckSignCompany = null;
    target.mCheckSignPersonal = null;
    target.mTxtEngineerDeadline = null;

    // Removing the listener drops the view's link to the captured activity, so a view that
    // outlives the activity does not keep it in memory.
    viewBtnReleaseNext.setOnClickListener(null);
    viewBtnReleaseNext = null;
    viewTxtEngineerType.setOnClickListener(null);
    viewTxtEngineerType = null;
    viewTxtEngineerContract.setOnClickListener(null);
    viewTxtEngineerContract = null;
    viewTxtEngineerInvoice.setOnClickListener(null);
    viewTxtEngineerInvoice = null;
    viewTxtEngineerArea.setOnClickListener(null);
    viewTxtEngineerArea = null;
    viewCheckSignCompany.setOnClickListener(null);
    viewCheckSignCompany = null;
    viewCheckSignPersonal.setOnClickListener(null);
    viewCheckSignPersonal = null;
    viewTxtEngineerDeadline.setOnClickListener(null);
    viewTxtEngineerDeadline = null;
    // The four choose views are reachable only through these private fields, so this is the one
    // place their listeners can be removed.
    viewRlReleaseChoose1.setOnClickListener(null);
    viewRlReleaseChoose1 = null;
    viewRlReleaseChoose2.setOnClickListener(null);
    viewRlReleaseChoose2 = null;
    viewRlReleaseChoose3.setOnClickListener(null);
    viewRlReleaseChoose3 = null;
    viewRlReleaseChoose4.setOnClickListener(null);
    viewRlReleaseChoose4 = null;
  }
}
