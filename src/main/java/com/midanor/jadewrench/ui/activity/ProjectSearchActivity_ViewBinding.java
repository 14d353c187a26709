/*
 * Connects ProjectSearchActivity's search box and history tag layout to views under a root, and
 * sends clicks on the back, search and clear icons to the activity's onClick, which picks the
 * action by view id. All lookups run in the constructor and throw if an id is missing. unbind,
 * allowed once, nulls the two fields and removes the three listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProjectSearchActivity_ViewBinding implements Unbinder {
  private ProjectSearchActivity target;

  private View ivLeftView;

  private View ivRightView;

  private View ivDeleteView;

  /**
   * The lookups are rooted at the decor view, so the layout must be set before this runs.
   */
  public ProjectSearchActivity_ViewBinding(ProjectSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSearchActivity_ViewBinding(final ProjectSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", EditText.class);
    target.mFlView = Utils.findRequiredViewAsType(source, R.id.fl_view_search, "field 'mFlView'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // The debouncing listener drops a quick second tap on any of these icons until the first tap
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSearchActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearch = null;
    target.mFlView = null;

    // Removing the listeners drops the activity references they capture.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
