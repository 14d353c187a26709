/*
 * Binds one activity's title, left and right action views, two text inputs, time and work-type
 * labels and a photo RecyclerView to its fields, and routes clicks on four views to the activity's
 * single onClick. The constructor looks each view up by id under the given root and casts it where
 * the field needs a concrete type. It also keeps its own references to the four clickable views so
 * that unbind can detach their listeners. unbind works only once, because it clears the target
 * reference first.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class EditWorkExperienceActivity_ViewBinding implements Unbinder {
  private EditWorkExperienceActivity target;

  /**
   * Held only so unbind can remove the listener from the same view it was set on; the two select
   * views have no field in the activity at all.
   */
  private View mLeftView;

  private View mRightView;

  private View mSelectTimeView;

  private View mSelectWorkTypeView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window content.
   */
  public EditWorkExperienceActivity_ViewBinding(EditWorkExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditWorkExperienceActivity_ViewBinding(EditWorkExperienceActivity target, View source) {
    this.target = target;

    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    View view;
    // The description names both the field and the method, so if the id is missing, ButterKnife's
    // error points at both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = Utils.castView(view, R.id.iv_left, "field 'mTvLeft'", TextView.class);
    mLeftView = view;
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    mRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtProjectName = Utils.findRequiredViewAsType(source, R.id.edt_project_name, "field 'mEdtProjectName'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'mTvWorkType'", TextView.class);
    target.mEdtWorkExperience = Utils.findRequiredViewAsType(source, R.id.edt_work_experience, "field 'mEdtWorkExperience'", EditText.class);
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    // Looked up only to attach the click handler; the activity tells these views apart by id
    // inside onClick.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "method 'onClick'");
    mSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_type, "method 'onClick'");
    mSelectWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditWorkExperienceActivity target = this.target;
    // Because target is nulled before anything else, a second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleRelease = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mEdtProjectName = null;
    target.mTvTime = null;
    target.mTvWorkType = null;
    target.mEdtWorkExperience = null;
    target.mRvImgPhoto = null;

    // The anonymous listeners capture the activity, so removing them drops that reference from the
    // views.
    mLeftView.setOnClickListener(null);
    mLeftView = null;
    mRightView.setOnClickListener(null);
    mRightView = null;
    mSelectTimeView.setOnClickListener(null);
    mSelectTimeView = null;
    mSelectWorkTypeView.setOnClickListener(null);
    mSelectWorkTypeView = null;
  }
}
