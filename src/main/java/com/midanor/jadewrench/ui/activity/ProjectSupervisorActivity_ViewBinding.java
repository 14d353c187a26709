/*
 * Binds ProjectSupervisorActivity's title, right-hand label and input box to views under a root,
 * and forwards clicks on the right label, the back icon and the confirm button to the activity's
 * onClick. The constructor throws when any id is missing. unbind nulls the three fields, removes
 * the three listeners and may be called only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ProjectSupervisorActivity_ViewBinding implements Unbinder {
  private ProjectSupervisorActivity target;

  /**
   * This view is held so unbind can detach its listener; the same view also sits in
   * target.mTvRight, which is cleared separately.
   */
  private View tvRightView;

  private View ivLeftView;

  private View btnSureView;

  /**
   * The decor view is used as the root, so the content view must be set first.
   */
  public ProjectSupervisorActivity_ViewBinding(ProjectSupervisorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSupervisorActivity_ViewBinding(final ProjectSupervisorActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    // The view is found once as a View because it is both the mTvRight field and a click target,
    // then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input_project_supervisor, "field 'mEdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm button is only a click target; its case in onClick is reached through this
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_sure_project_supervisor, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSupervisorActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw rather than touch views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleRelease = null;
    target.mTvRight = null;
    target.mEdInput = null;

    // Clearing the listeners matters because each anonymous listener captures the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
