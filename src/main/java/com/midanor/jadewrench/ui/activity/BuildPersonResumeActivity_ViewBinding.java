/*
 * Binds the views of BuildPersonResumeActivity's layout to its fields with ButterKnife and routes
 * their clicks to target.onClick. The constructor looks up each required view in source and
 * assigns it to the activity field. For clickable views it also keeps the view in a field of this
 * class and attaches a debouncing listener. unbind() reverses this: it nulls the activity fields
 * and removes each listener, and it may run only once per instance. Construction must come before
 * unbind, which relies on every stored view being non-null.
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

public class BuildPersonResumeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks this binding as cleared.
   */
  private BuildPersonResumeActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove its listener; views
   * without a listener are not kept here.
   */
  private View imgAddPhoto1View;

  private View ivDelete1View;

  private View imgAddPhoto2View;

  private View ivDelete2View;

  private View imgAddPhoto3View;

  private View ivDelete3View;

  private View tvRightView;

  private View tvSelectWorkExperienceView;

  private View ivLeftView;

  private View tvSelectWorkTypeView;

  private View tvSelectExpectAddressView;

  private View tvSelectWorkAddressView;

  public BuildPersonResumeActivity_ViewBinding(BuildPersonResumeActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public BuildPersonResumeActivity_ViewBinding(final BuildPersonResumeActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup: each view is found, cast to the field's type, stored and
    // given a listener before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type, so the layout and the fields must agree.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
    // The description names both the field and onClick, so a failed lookup reports both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.img_add_photo1, "field 'mImgAddPhoto1' and method 'onClick'");
    target.mImgAddPhoto1 = Utils.castView(view, R.id.img_add_photo1, "field 'mImgAddPhoto1'", ImageView.class);
    imgAddPhoto1View = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts its re-enable.
    // The flag is shared by all debouncing listeners, so a double tap, even across two views,
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views funnel into the one onClick, so it has to tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    // Each delete icon is bound the same way as its photo slot, giving three add and delete pairs
    // numbered 1 to 3.
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'mIvDelete1' and method 'onClick'");
    target.mIvDelete1 = Utils.castView(view, R.id.iv_delete1, "field 'mIvDelete1'", ImageView.class);
    ivDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_photo2, "field 'mImgAddPhoto2' and method 'onClick'");
    target.mImgAddPhoto2 = Utils.castView(view, R.id.img_add_photo2, "field 'mImgAddPhoto2'", ImageView.class);
    imgAddPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'mIvDelete2' and method 'onClick'");
    target.mIvDelete2 = Utils.castView(view, R.id.iv_delete2, "field 'mIvDelete2'", ImageView.class);
    ivDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_photo3, "field 'mImgAddPhoto3' and method 'onClick'");
    target.mImgAddPhoto3 = Utils.castView(view, R.id.img_add_photo3, "field 'mImgAddPhoto3'", ImageView.class);
    imgAddPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete3, "field 'mIvDelete3' and method 'onClick'");
    target.mIvDelete3 = Utils.castView(view, R.id.iv_delete3, "field 'mIvDelete3'", ImageView.class);
    ivDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups: these views get fields but no listener, so unbind only nulls them.
    target.mTvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'mTvWorkType'", TextView.class);
    target.mTvExpectAddress = Utils.findRequiredViewAsType(source, R.id.tv_expectAddress, "field 'mTvExpectAddress'", TextView.class);
    target.mTvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'mTvWorkAddress'", TextView.class);
    // tv_right is cast to TextView and stored in the field mIvRight, and its clicks also feed
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.tv_right, "field 'mIvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_experience, "field 'mSelectWorkExperience' and method 'onClick'");
    target.mSelectWorkExperience = Utils.castView(view, R.id.tv_select_work_experience, "field 'mSelectWorkExperience'", TextView.class);
    tvSelectWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit fields and layouts below are bound without listeners, so they take no part in
    // onClick.
    target.mEdtComeFrom = Utils.findRequiredViewAsType(source, R.id.edt_come_from, "field 'mEdtComeFrom'", EditText.class);
    target.mEdtResumentName = Utils.findRequiredViewAsType(source, R.id.edt_resument_name, "field 'mEdtResumentName'", EditText.class);
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", EditText.class);
    target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEdtContactNumber'", EditText.class);
    target.mEdtCredentialsName1 = Utils.findRequiredViewAsType(source, R.id.edt_credentials_name1, "field 'mEdtCredentialsName1'", EditText.class);
    target.mEdtCredentialsName2 = Utils.findRequiredViewAsType(source, R.id.edt_credentials_name2, "field 'mEdtCredentialsName2'", EditText.class);
    target.mEdtCredentialsName3 = Utils.findRequiredViewAsType(source, R.id.edt_credentials_name3, "field 'mEdtCredentialsName3'", EditText.class);
    target.mEdtTeamNum = Utils.findRequiredViewAsType(source, R.id.edt_team_num, "field 'mEdtTeamNum'", EditText.class);
    target.mLlComeFrom = Utils.findRequiredViewAsType(source, R.id.ll_come_from, "field 'mLlComeFrom'", LinearLayout.class);
    target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
    target.mEdtUseOwn = Utils.findRequiredViewAsType(source, R.id.edt_own, "field 'mEdtUseOwn'", EditText.class);
    target.mLlTeamNum = Utils.findRequiredViewAsType(source, R.id.ll_team_num, "field 'mLlTeamNum'", LinearLayout.class);
    // These four views have a click method but no field, so they are held only in this class's
    // view fields.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_type, "method 'onClick'");
    tvSelectWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_expectAddress, "method 'onClick'");
    tvSelectExpectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_address, "method 'onClick'");
    tvSelectWorkAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs at most once: a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be nulled through
    // it.
    BuildPersonResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure later in this method still leaves the binding marked as cleared.
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.mTvTitle = null;
    target.mImgAddPhoto1 = null;
    target.mIvDelete1 = null;
    target.mImgAddPhoto2 = null;
    target.mIvDelete2 = null;
    target.mImgAddPhoto3 = null;
    target.mIvDelete3 = null;
    target.mTvWorkType = null;
    target.mTvExpectAddress = null;
    target.mTvWorkAddress = null;
    target.mIvRight = null;
    target.mSelectWorkExperience = null;
    target.mEdtComeFrom = null;
    target.mEdtResumentName = null;
    target.mEdtContactName = null;
    target.mEdtContactNumber = null;
    target.mEdtCredentialsName1 = null;
    target.mEdtCredentialsName2 = null;
    target.mEdtCredentialsName3 = null;
    target.mEdtTeamNum = null;
    target.mLlComeFrom = null;
    target.mLlDevice = null;
    target.mEdtUseOwn = null;
    target.mLlTeamNum = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener; the view reference itself is dropped after that.
    imgAddPhoto1View.setOnClickListener(null);
    imgAddPhoto1View = null;
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    imgAddPhoto2View.setOnClickListener(null);
    imgAddPhoto2View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
    imgAddPhoto3View.setOnClickListener(null);
    imgAddPhoto3View = null;
    ivDelete3View.setOnClickListener(null);
    ivDelete3View = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSelectWorkExperienceView.setOnClickListener(null);
    tvSelectWorkExperienceView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSelectWorkTypeView.setOnClickListener(null);
    tvSelectWorkTypeView = null;
    tvSelectExpectAddressView.setOnClickListener(null);
    tvSelectExpectAddressView = null;
    tvSelectWorkAddressView.setOnClickListener(null);
    tvSelectWorkAddressView = null;
  }
}
