/*
 * Connects MaterialTempListActivity's annotated fields and click handler to its views. The
 * constructor looks up each field's view by id under the source view, which is the window's decor
 * view by default, and casts it to the field's type. It then gives four views click listeners that
 * all call onViewClicked with the clicked view, so the activity's switch can tell them apart by
 * id. unbind clears the fields and listeners, and calling it a second time throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;

public class MaterialTempListActivity_ViewBinding implements Unbinder {
  private MaterialTempListActivity target;

  /**
   * The four view references are kept only so unbind can detach their listeners.
   */
  private View rlScreenAddressView;

  private View txtScreenNewView;

  private View txtScreenRecommendView;

  private View rlScreenMenuView;

  public MaterialTempListActivity_ViewBinding(MaterialTempListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialTempListActivity_ViewBinding(final MaterialTempListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here, and the quoted name is used in the error
    // message.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
    target.rvListFixRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_fix_release, "field 'rvListFixRelease'", RecyclerView.class);
    target.mrlViewFixRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_fix_release, "field 'mrlViewFixRelease'", TwinklingRefreshLayout.class);
    target.mTxtScreenAddress = Utils.findRequiredViewAsType(source, R.id.txt_screen_address, "field 'mTxtScreenAddress'", TextView.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_screen_address, "method 'onViewClicked'");
    rlScreenAddressView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not start two refreshes or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_new, "method 'onViewClicked'");
    txtScreenNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_recommend, "method 'onViewClicked'");
    txtScreenRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_screen_menu, "method 'onViewClicked'");
    rlScreenMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialTempListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of touching views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.rvListFixRelease = null;
    target.mrlViewFixRelease = null;
    target.mTxtScreenAddress = null;
    target.mLlHeader = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    rlScreenAddressView.setOnClickListener(null);
    rlScreenAddressView = null;
    txtScreenNewView.setOnClickListener(null);
    txtScreenNewView = null;
    txtScreenRecommendView.setOnClickListener(null);
    txtScreenRecommendView = null;
    rlScreenMenuView.setOnClickListener(null);
    rlScreenMenuView = null;
  }
}
