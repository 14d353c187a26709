/*
 * Connects the activity's view fields and its click handler to the views in its layout. The
 * constructor looks up each required view by id and assigns it to the matching field, then gives
 * four views debounced listeners that all call onViewClicked. unbind undoes this by clearing the
 * fields and listeners, and it can run only once per binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;

public class RecoveryBuyListActivity_ViewBinding implements Unbinder {
  private RecoveryBuyListActivity target;

  private View screenAddressView;

  private View screenNewView;

  private View screenRecommendView;

  private View screenMenuView;

  public RecoveryBuyListActivity_ViewBinding(RecoveryBuyListActivity target) {
    // This form uses the window's decor view as the root, so it has to run after the activity's
    // layout is set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryBuyListActivity_ViewBinding(final RecoveryBuyListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the quoted field
    // name is used in that error message.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
    target.mRvListRecovery = Utils.findRequiredViewAsType(source, R.id.rv_list_recovery, "field 'mRvListRecovery'", RecyclerView.class);
    target.mMrlViewRecovery = Utils.findRequiredViewAsType(source, R.id.mrl_view_recovery, "field 'mMrlViewRecovery'", TwinklingRefreshLayout.class);
    target.mTxtScreenAddress = Utils.findRequiredViewAsType(source, R.id.txt_screen_address, "field 'mTxtScreenAddress'", TextView.class);
    target.mRvMenuRecovery = Utils.findRequiredViewAsType(source, R.id.rv_menu_recovery, "field 'mRvMenuRecovery'", RecyclerView.class);
    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
    // The clickable views are kept in fields so that unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.rl_screen_address, "method 'onViewClicked'");
    screenAddressView = view;
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled, so a double tap does not start two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_new, "method 'onViewClicked'");
    screenNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_recommend, "method 'onViewClicked'");
    screenRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_menu, "method 'onViewClicked'");
    screenMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryBuyListActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mRvListRecovery = null;
    target.mMrlViewRecovery = null;
    target.mTxtScreenAddress = null;
    target.mRvMenuRecovery = null;
    target.mDlView = null;

    // Clearing the listeners drops the anonymous listeners, which still hold a reference to the
    // activity through target.
    screenAddressView.setOnClickListener(null);
    screenAddressView = null;
    screenNewView.setOnClickListener(null);
    screenNewView = null;
    screenRecommendView.setOnClickListener(null);
    screenRecommendView = null;
    screenMenuView.setOnClickListener(null);
    screenMenuView = null;
  }
}
