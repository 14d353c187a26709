/*
 * Fills NewAddCategoryActivityTwo's title, right-hand text and two list fields from a view tree.
 * Clicks on the right text and the left icon are routed to the activity's onClick. unbind later
 * undoes all of this. The two listener-holding views are kept in fields of their own, so unbind
 * can detach them even after the activity's fields have been nulled.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class NewAddCategoryActivityTwo_ViewBinding implements Unbinder {
  private NewAddCategoryActivityTwo target;

  private View tvRightView;

  private View ivLeftView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups fail.
   */
  public NewAddCategoryActivityTwo_ViewBinding(NewAddCategoryActivityTwo target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAddCategoryActivityTwo_ViewBinding(final NewAddCategoryActivityTwo target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
    View view;
    // One lookup serves both the typed mTvRight field and tvRightView, which unbind uses to remove
    // the listener set here.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so onClick
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRightListView = Utils.findRequiredViewAsType(source, R.id.rv_list_addCategory, "field 'mRightListView'", RecyclerView.class);
    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.rv_category_addCategory, "field 'mLeftListView'", RecyclerView.class);
    // iv_left has no field on the activity, so ivLeftView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddCategoryActivityTwo target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRightListView = null;
    target.mLeftListView = null;

    // Clearing the listeners drops the anonymous listeners, which still refer to the activity
    // after its fields are nulled.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
