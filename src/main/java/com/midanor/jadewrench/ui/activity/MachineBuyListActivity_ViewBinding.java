/*
 * Connects the activity to its layout. It looks up six views by id and stores them in the
 * activity's fields, and it sets click listeners on four views that all forward to onViewClicked,
 * which tells them apart by id. The four clicked views are kept in fields so unbind can detach
 * their listeners and clear every stored reference; unbind works once per binding.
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

public class MachineBuyListActivity_ViewBinding implements Unbinder {
  private MachineBuyListActivity target;

  private View view7f090606;

  private View view7f090cd8;

  private View view7f090cd9;

  private View view7f090cd7;

  public MachineBuyListActivity_ViewBinding(MachineBuyListActivity target) {
    // Without an explicit source, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MachineBuyListActivity_ViewBinding(final MachineBuyListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field or method name if the id is missing or the view has
    // a different type.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
    target.mRvListMachine = Utils.findRequiredViewAsType(source, R.id.rv_list_machine, "field 'mRvListMachine'", RecyclerView.class);
    target.mMrlViewMachine = Utils.findRequiredViewAsType(source, R.id.mrl_view_machine, "field 'mMrlViewMachine'", TwinklingRefreshLayout.class);
    target.mTxtScreenAddress = Utils.findRequiredViewAsType(source, R.id.txt_screen_address, "field 'mTxtScreenAddress'", TextView.class);
    target.mRvMenuMachine = Utils.findRequiredViewAsType(source, R.id.rv_menu_machine, "field 'mRvMenuMachine'", RecyclerView.class);
    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_screen_address, "method 'onViewClicked'");
    view7f090606 = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_new, "method 'onViewClicked'");
    view7f090cd8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_recommend, "method 'onViewClicked'");
    view7f090cd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_menu, "method 'onViewClicked'");
    view7f090cd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineBuyListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mRvListMachine = null;
    target.mMrlViewMachine = null;
    target.mTxtScreenAddress = null;
    target.mRvMenuMachine = null;
    target.mDlView = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listeners.
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
    view7f090cd8.setOnClickListener(null);
    view7f090cd8 = null;
    view7f090cd9.setOnClickListener(null);
    view7f090cd9 = null;
    view7f090cd7.setOnClickListener(null);
    view7f090cd7 = null;
  }
}
