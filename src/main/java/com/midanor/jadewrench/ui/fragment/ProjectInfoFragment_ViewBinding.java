/*
 * Connects a ProjectInfoFragment to its inflated layout. The constructor looks up each needed
 * child view by id and stores the three radio buttons, the list and the drawer in the fragment's
 * fields. It routes clicks from five views to the fragment's single onViewClicked handler. The
 * click-source views are also kept here so that unbind can detach their listeners and drop every
 * reference, after which the binding cannot be used again.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ProjectInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ProjectInfoFragment target;

  /**
   * Held only so unbind can remove the click listener; the same view is also stored in a fragment
   * field.
   */
  private View rbTab1EngineeringView;

  private View rbTab2EngineeringView;

  private View rbTab3EngineeringView;

  private View ivLeftView;

  private View tvTab4EngineeringView;

  public ProjectInfoFragment_ViewBinding(final ProjectInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is absent from the layout, so a
    // renamed or removed id fails at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.rb_tab1_engineering, "field 'mRbTab1Engineering' and method 'onViewClicked'");
    target.mRbTab1Engineering = Utils.castView(view, R.id.rb_tab1_engineering, "field 'mRbTab1Engineering'", RadioButton.class);
    rbTab1EngineeringView = view;
    // All five listeners call the same onViewClicked, which has to tell views apart by id; the
    // debouncing wrapper suppresses a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab2_engineering, "field 'mRbTab2Engineering' and method 'onViewClicked'");
    target.mRbTab2Engineering = Utils.castView(view, R.id.rb_tab2_engineering, "field 'mRbTab2Engineering'", RadioButton.class);
    rbTab2EngineeringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab3_engineering, "field 'mRbTab3Engineering' and method 'onViewClicked'");
    target.mRbTab3Engineering = Utils.castView(view, R.id.rb_tab3_engineering, "field 'mRbTab3Engineering'", RadioButton.class);
    rbTab3EngineeringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvListEngineering = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvListEngineering'", RecyclerView.class);
    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
    // iv_left and tv_tab4 only receive clicks; no fragment field holds them, so these private
    // fields are their only references here.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab4_engineering, "method 'onViewClicked'");
    tvTab4EngineeringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectInfoFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbTab1Engineering = null;
    target.mRbTab2Engineering = null;
    target.mRbTab3Engineering = null;
    target.mRvListEngineering = null;
    target.mDlView = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // listeners that capture the fragment.
    rbTab1EngineeringView.setOnClickListener(null);
    rbTab1EngineeringView = null;
    rbTab2EngineeringView.setOnClickListener(null);
    rbTab2EngineeringView = null;
    rbTab3EngineeringView.setOnClickListener(null);
    rbTab3EngineeringView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvTab4EngineeringView.setOnClickListener(null);
    tvTab4EngineeringView = null;
  }
}
