/*
 * Connects the resume-editing screen's layout to EditPresenterResumeActivity. The constructor
 * looks up every required view, stores most of them in the activity's fields, and attaches a
 * debounced click listener to nine of them, each forwarding to the activity's single onClick. The
 * views that carry listeners are also kept here, so that unbind can detach the listeners later.
 * unbind clears the activity's fields and those listeners exactly once, and the target field
 * records whether that has happened.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class EditPresenterResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value here means the bindings are
   * already cleared.
   */
  private EditPresenterResumeActivity target;

  /**
   * Views that carry click listeners are held only so unbind can remove the listeners; some, like
   * iv_left, have no matching field in the activity.
   */
  private View tvRightView;
  private View selectWorkExperienceView;
  private View addPhoto1View;
  private View addPhoto2View;
  private View addPhoto3View;
  private View ivLeftView;
  private View selectWorkTypeView;
  private View selectWorkAddressView;
  private View selectExpectAddressView;

  /**
   * Searches the window's decor view, so the whole activity hierarchy is scanned; it must run
   * after the content view is set, or the required lookups fail.
   */
  public EditPresenterResumeActivity_ViewBinding(EditPresenterResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id makes Utils throw; the quoted descriptions appear
   * only in that error message.
   */
  public EditPresenterResumeActivity_ViewBinding(final EditPresenterResumeActivity target, View source) {
    this.target = target;

    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    View view;
    // The view is looked up once and reused, because it serves both as the mTvRight field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same target.onClick, which has to tell the
        // sources apart by v.getId().
        target.onClick(v);
      }
    });
    target.mTvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'mTvWorkType'", TextView.class);
    target.mEdtTeamNum = Utils.findRequiredViewAsType(source, R.id.edt_team_num, "field 'mEdtTeamNum'", EditText.class);
    target.mEdtResumentName = Utils.findRequiredViewAsType(source, R.id.edt_resument_name, "field 'mEdtResumentName'", EditText.class);
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", EditText.class);
    target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEdtContactNumber'", EditText.class);
    target.mEdtComeFrom = Utils.findRequiredViewAsType(source, R.id.edt_come_from, "field 'mEdtComeFrom'", EditText.class);
    target.mTvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'mTvWorkAddress'", TextView.class);
    target.mEdtUseOwnDevice = Utils.findRequiredViewAsType(source, R.id.edt_use_own_device, "field 'mEdtUseOwnDevice'", EditText.class);
    // Same pattern as tv_right: one lookup feeds both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_select_work_experience, "field 'mSelectWorkExperience' and method 'onClick'");
    target.mSelectWorkExperience = Utils.castView(view, R.id.tv_select_work_experience, "field 'mSelectWorkExperience'", TextView.class);
    selectWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtCredentialsName1 = Utils.findRequiredViewAsType(source, R.id.edt_credentials_name1, "field 'mEdtCredentialsName1'", EditText.class);
    // The three photo images follow the same field-plus-click pattern, each next to the credential
    // name field it pairs with.
    view = Utils.findRequiredView(source, R.id.img_add_photo1, "field 'mImgAddPhoto1' and method 'onClick'");
    target.mImgAddPhoto1 = Utils.castView(view, R.id.img_add_photo1, "field 'mImgAddPhoto1'", ImageView.class);
    addPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtCredentialsName2 = Utils.findRequiredViewAsType(source, R.id.edt_credentials_name2, "field 'mEdtCredentialsName2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_photo2, "field 'mImgAddPhoto2' and method 'onClick'");
    target.mImgAddPhoto2 = Utils.castView(view, R.id.img_add_photo2, "field 'mImgAddPhoto2'", ImageView.class);
    addPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtCredentialsName3 = Utils.findRequiredViewAsType(source, R.id.edt_credentials_name3, "field 'mEdtCredentialsName3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_photo3, "field 'mImgAddPhoto3' and method 'onClick'");
    target.mImgAddPhoto3 = Utils.castView(view, R.id.img_add_photo3, "field 'mImgAddPhoto3'", ImageView.class);
    addPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlComeFrom = Utils.findRequiredViewAsType(source, R.id.ll_come_from, "field 'mLlComeFrom'", LinearLayout.class);
    target.mLlTeamNum = Utils.findRequiredViewAsType(source, R.id.ll_team_num, "field 'mLlTeamNum'", LinearLayout.class);
    target.mLlUseOwn = Utils.findRequiredViewAsType(source, R.id.ll_use_own, "field 'mLlUseOwn'", LinearLayout.class);
    target.mTvExpectAddress = Utils.findRequiredViewAsType(source, R.id.tv_expectAddress, "field 'mTvExpectAddress'", TextView.class);
    // From here on, views are bound only for clicks and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_type, "method 'onClick'");
    selectWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_address, "method 'onClick'");
    selectWorkAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_expectAddress, "method 'onClick'");
    selectExpectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field first means a second unbind call reaches the
    // throw instead of touching views twice.
    EditPresenterResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mTvTitleRelease = null;
    target.mTvRight = null;
    target.mTvWorkType = null;
    target.mEdtTeamNum = null;
    target.mEdtResumentName = null;
    target.mEdtContactName = null;
    target.mEdtContactNumber = null;
    target.mEdtComeFrom = null;
    target.mTvWorkAddress = null;
    target.mEdtUseOwnDevice = null;
    target.mSelectWorkExperience = null;
    target.mEdtCredentialsName1 = null;
    target.mImgAddPhoto1 = null;
    target.mEdtCredentialsName2 = null;
    target.mImgAddPhoto2 = null;
    target.mEdtCredentialsName3 = null;
    target.mImgAddPhoto3 = null;
    target.mLlComeFrom = null;
    target.mLlTeamNum = null;
    target.mLlUseOwn = null;
    target.mTvExpectAddress = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    selectWorkExperienceView.setOnClickListener(null);
    selectWorkExperienceView = null;
    addPhoto1View.setOnClickListener(null);
    addPhoto1View = null;
    addPhoto2View.setOnClickListener(null);
    addPhoto2View = null;
    addPhoto3View.setOnClickListener(null);
    addPhoto3View = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    selectWorkTypeView.setOnClickListener(null);
    selectWorkTypeView = null;
    selectWorkAddressView.setOnClickListener(null);
    selectWorkAddressView = null;
    selectExpectAddressView.setOnClickListener(null);
    selectExpectAddressView = null;
  }
}
