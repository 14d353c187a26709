/*
 * Connects MaterialFixListActivity to its layout. The constructor looks up four required views
 * into the activity's fields and puts debounced click listeners on four more views. Each listener
 * forwards the clicked view to the activity's single onViewClicked(View) handler, so that handler
 * must tell the sources apart by the view it receives. unbind reverses both steps; it must come
 * after the constructor and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;

public class MaterialFixListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the bindings were already cleared.
   */
  private MaterialFixListActivity target;

  /**
   * These view references are kept only so unbind can detach the listener from each clickable
   * view.
   */
  private View rlScreenAddressView;

  private View txtScreenNewView;

  private View txtScreenRecommendView;

  private View rlScreenMenuView;

  public MaterialFixListActivity_ViewBinding(MaterialFixListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialFixListActivity_ViewBinding(final MaterialFixListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // type; the quoted text is only used in that error message.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
    target.rvListFixRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_fix_release, "field 'rvListFixRelease'", RecyclerView.class);
    target.mrlViewFixRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_fix_release, "field 'mrlViewFixRelease'", TwinklingRefreshLayout.class);
    target.mTxtScreenAddress = Utils.findRequiredViewAsType(source, R.id.txt_screen_address, "field 'mTxtScreenAddress'", TextView.class);
    // The local view variable is reused for each clickable view; its listener is attached before
    // the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.rl_screen_address, "method 'onViewClicked'");
    rlScreenAddressView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_new, "method 'onViewClicked'");
    txtScreenNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_recommend, "method 'onViewClicked'");
    txtScreenRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_screen_menu, "method 'onViewClicked'");
    rlScreenMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialFixListActivity target = this.target;
    // A second call throws here instead of failing later on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mEditSearch = null;
    target.rvListFixRelease = null;
    target.mrlViewFixRelease = null;
    target.mTxtScreenAddress = null;

    // Removing each listener also removes the anonymous listener's captured reference to target.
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
