/*
 * Wires the activity's annotated fields and its onClick handler to views found under a root view.
 * Each required view is looked up by id and cast to its field's type. The four clickable views get
 * debouncing listeners that forward to onClick. unbind reverses all of this and works only once.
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

/**
 * Keeps the target and the four clickable views so unbind can detach their listeners.
 */
public class EditWorkExperienceActivityTwo_ViewBinding implements Unbinder {
  private EditWorkExperienceActivityTwo target;

  private View tvLeftView;
  private View tvRightView;
  private View selectTimeView;
  private View selectWorkTypeView;

  public EditWorkExperienceActivityTwo_ViewBinding(EditWorkExperienceActivityTwo target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditWorkExperienceActivityTwo_ViewBinding(final EditWorkExperienceActivityTwo target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or has the wrong type. The quoted text only names the field in
    // that error.
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = Utils.castView(view, R.id.iv_left, "field 'mTvLeft'", TextView.class);
    tvLeftView = view;
    // ButterKnife's debouncing listener ignores a second click delivered before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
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
    // tv_select_time has no field. Only the view is kept, so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "method 'onClick'");
    selectTimeView = view;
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
  }

  @Override
  public void unbind() {
    EditWorkExperienceActivityTwo target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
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

    // Removing the listeners drops the views' references to the activity's handler.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    selectWorkTypeView.setOnClickListener(null);
    selectWorkTypeView = null;
  }
}
