/*
 * Wires an AddWorkExperienceActivity to its layout. The constructor looks up each required view by
 * id, fails fast when an id is missing, and stores the view in the activity's fields. It also
 * attaches debounced click listeners that all forward to the activity's single onClick(View),
 * which must branch on the view id. The four clicked views are kept here so unbind can detach
 * their listeners; after the one permitted unbind, the activity's view fields are null.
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

public class AddWorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees the null and throws.
   */
  private AddWorkExperienceActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View mIvLeftView;

  private View mTvRightView;

  private View mTvSelectTimeView;

  private View mTvSelectWorkTypeView;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public AddWorkExperienceActivity_ViewBinding(AddWorkExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWorkExperienceActivity_ViewBinding(final AddWorkExperienceActivity target, View source) {
    this.target = target;

    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    View view;
    // The iv_left view is both a field and a click source. It is cast to TextView, so the layout
    // must give this id to a TextView or a subclass, or the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = Utils.castView(view, R.id.iv_left, "field 'mTvLeft'", TextView.class);
    mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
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
    // tv_select_time and tv_select_work_type get listeners but no activity field, so the activity
    // sees them only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "method 'onClick'");
    mTvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_type, "method 'onClick'");
    mTvSelectWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkExperienceActivity target = this.target;
    // The guard stops a second unbind before it reaches the listener views below, which are
    // already null by then.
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

    // Clearing each listener drops the anonymous class's reference to the activity before the view
    // reference itself is cleared.
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    mTvSelectTimeView.setOnClickListener(null);
    mTvSelectTimeView = null;
    mTvSelectWorkTypeView.setOnClickListener(null);
    mTvSelectWorkTypeView = null;
  }
}
