/*
 * Binds the views of BuildTeamResumeActivity's layout into the activity's fields with ButterKnife
 * and sends eight clickable views to its single onClick(View) handler. The constructor finds each
 * view by id under the source view, casts it to the declared widget type and stores it on the
 * target. Clickable views are also kept in this object's own fields, so their listeners can still
 * be removed after the activity's fields are cleared. unbind() may run only once; it clears the
 * target's fields and then each click listener.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Keeps the target and one reference per clickable view, so unbind() can detach exactly the
 * listeners the constructor set.
 */
public class BuildTeamResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also makes it the marker that the binding has already been
   * cleared.
   */
  private BuildTeamResumeActivity target;

  /**
   * A separate copy of target.mIvRight, needed because unbind() nulls the activity field before it
   * removes this listener.
   */
  private View tvRightView;

  private View imgAddPhoto1View;

  private View imgAddPhoto2View;

  private View imgAddPhoto3View;

  private View selectWorkExperienceView;

  /**
   * iv_left, tv_select_work_type and tv_select_work_address have no activity field, so these
   * references are the only way unbind() can reach them.
   */
  private View ivLeftView;

  private View selectWorkTypeView;

  private View selectWorkAddressView;

  public BuildTeamResumeActivity_ViewBinding(BuildTeamResumeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity; otherwise the required lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public BuildTeamResumeActivity_ViewBinding(final BuildTeamResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
    // Found as a plain View first and cast afterwards, so the same object can both fill the field
    // and receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.tv_right, "field 'mIvRight'", TextView.class);
    tvRightView = view;
    // Every clickable view shares target.onClick, which must tell them apart by v.getId(); the
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'mTvWorkType'", TextView.class);
    target.mEdtTeamNum = Utils.findRequiredViewAsType(source, R.id.edt_team_num, "field 'mEdtTeamNum'", EditText.class);
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", EditText.class);
    target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEdtContactNumber'", EditText.class);
    target.mEdtOwn = Utils.findRequiredViewAsType(source, R.id.edt_own, "field 'mEdtOwn'", EditText.class);
    target.mTvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'mTvWorkAddress'", TextView.class);
    // The three credential name/photo pairs are bound in the same way, and each photo ImageView
    // also routes its taps to onClick.
    target.mEdtCredentialsName1 = Utils.findRequiredViewAsType(source, R.id.edt_credentials_name1, "field 'mEdtCredentialsName1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_photo1, "field 'mImgAddPhoto1' and method 'onClick'");
    target.mImgAddPhoto1 = Utils.castView(view, R.id.img_add_photo1, "field 'mImgAddPhoto1'", ImageView.class);
    imgAddPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtCredentialsName2 = Utils.findRequiredViewAsType(source, R.id.edt_credentials_name2, "field 'mEdtCredentialsName2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_photo2, "field 'mImgAddPhoto2' and method 'onClick'");
    target.mImgAddPhoto2 = Utils.castView(view, R.id.img_add_photo2, "field 'mImgAddPhoto2'", ImageView.class);
    imgAddPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtCredentialsName3 = Utils.findRequiredViewAsType(source, R.id.edt_credentials_name3, "field 'mEdtCredentialsName3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_photo3, "field 'mImgAddPhoto3' and method 'onClick'");
    target.mImgAddPhoto3 = Utils.castView(view, R.id.img_add_photo3, "field 'mImgAddPhoto3'", ImageView.class);
    imgAddPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_experience, "field 'mSelectWorkExperience' and method 'onClick'");
    target.mSelectWorkExperience = Utils.castView(view, R.id.tv_select_work_experience, "field 'mSelectWorkExperience'", TextView.class);
    selectWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for its click only: the activity declares no field for this view, so only the listener
    // is attached.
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
  }

  @Override
  public void unbind() {
    BuildTeamResumeActivity target = this.target;
    // A second call to unbind() fails here instead of calling setOnClickListener on references
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call is caught by the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvWorkType = null;
    target.mEdtTeamNum = null;
    target.mEdtContactName = null;
    target.mEdtContactNumber = null;
    target.mEdtOwn = null;
    target.mTvWorkAddress = null;
    target.mEdtCredentialsName1 = null;
    target.mImgAddPhoto1 = null;
    target.mEdtCredentialsName2 = null;
    target.mImgAddPhoto2 = null;
    target.mEdtCredentialsName3 = null;
    target.mImgAddPhoto3 = null;
    target.mSelectWorkExperience = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    imgAddPhoto1View.setOnClickListener(null);
    imgAddPhoto1View = null;
    imgAddPhoto2View.setOnClickListener(null);
    imgAddPhoto2View = null;
    imgAddPhoto3View.setOnClickListener(null);
    imgAddPhoto3View = null;
    selectWorkExperienceView.setOnClickListener(null);
    selectWorkExperienceView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    selectWorkTypeView.setOnClickListener(null);
    selectWorkTypeView = null;
    selectWorkAddressView.setOnClickListener(null);
    selectWorkAddressView = null;
  }
}
