/*
 * Binds ProjectNewBuildActivity's title, address and text inputs to views found by id under a root
 * view, and sends clicks on three views to the activity's single onClick, which tells them apart
 * by view id: the chooser text, the back icon and the build button. The constructor does every
 * lookup at once, so each id must exist in the layout. unbind reverses this work by nulling the
 * activity's fields and detaching the listeners. The binding holds the activity until unbind, and
 * unbind may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ProjectNewBuildActivity_ViewBinding implements Unbinder {
  private ProjectNewBuildActivity target;

  /**
   * This raw view is kept only so unbind can detach its click listener; the activity's own field
   * is cleared through target.
   */
  private View tvChoseNewBuildView;

  private View ivLeftView;

  private View btnNewBuildView;

  /**
   * The window's decor view is the root, so the activity's content view must already be set, or
   * the required lookups throw.
   */
  public ProjectNewBuildActivity_ViewBinding(ProjectNewBuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectNewBuildActivity_ViewBinding(final ProjectNewBuildActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mTvAddress'", TextView.class);
    target.mEdNameBuild = Utils.findRequiredViewAsType(source, R.id.ed_name_build, "field 'mEdNameBuild'", EditText.class);
    target.mEdActionUnitBuild = Utils.findRequiredViewAsType(source, R.id.ed_action_unit_build, "field 'mEdActionUnitBuild'", EditText.class);
    target.mEdUnitBuild = Utils.findRequiredViewAsType(source, R.id.ed_unit_build, "field 'mEdUnitBuild'", EditText.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // into the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_chose_new_build, "field 'mTvChoseNewBuild' and method 'onClick'");
    target.mTvChoseNewBuild = Utils.castView(view, R.id.tv_chose_new_build, "field 'mTvChoseNewBuild'", TextView.class);
    tvChoseNewBuildView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // handled click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdContactsBuild = Utils.findRequiredViewAsType(source, R.id.ed_contacts_build, "field 'mEdContactsBuild'", EditText.class);
    target.mEdCostBuild = Utils.findRequiredViewAsType(source, R.id.ed_cost_build, "field 'mEdCostBuild'", EditText.class);
    target.mEdRemarkBuild = Utils.findRequiredViewAsType(source, R.id.ed_remark_build, "field 'mEdRemarkBuild'", EditText.class);
    target.mEdContactsPhone = Utils.findRequiredViewAsType(source, R.id.ed_contactsPhone_build, "field 'mEdContactsPhone'", EditText.class);
    // The back icon and the build button are click targets only, so only their raw views are
    // stored.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_build, "method 'onClick'");
    btnNewBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectNewBuildActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail here
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvAddress = null;
    target.mEdNameBuild = null;
    target.mEdActionUnitBuild = null;
    target.mEdUnitBuild = null;
    target.mTvChoseNewBuild = null;
    target.mEdContactsBuild = null;
    target.mEdCostBuild = null;
    target.mEdRemarkBuild = null;
    target.mEdContactsPhone = null;

    // Listeners are detached as well as fields nulled because each anonymous listener captures the
    // activity and would keep it reachable from the views.
    tvChoseNewBuildView.setOnClickListener(null);
    tvChoseNewBuildView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnNewBuildView.setOnClickListener(null);
    btnNewBuildView = null;
  }
}
