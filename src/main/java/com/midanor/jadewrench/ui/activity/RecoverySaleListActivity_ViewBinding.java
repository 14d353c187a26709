/*
 * Binds the activity's annotated view fields and wires the four filter-bar views to its
 * onViewClicked in the ButterKnife style. The constructor looks each required view up by id under
 * the given root, which defaults to the window's decor view, and unbind() clears the fields and
 * detaches the listeners. The click views are kept in fields only so unbind can reach them;
 * calling unbind a second time throws.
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

public class RecoverySaleListActivity_ViewBinding implements Unbinder {
  private RecoverySaleListActivity target;

  private View viewScreenNew;

  private View viewScreenRecommend;

  private View viewScreenAddress;

  private View viewScreenMenu;

  public RecoverySaleListActivity_ViewBinding(RecoverySaleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecoverySaleListActivity_ViewBinding(final RecoverySaleListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, naming the field from
    // the description string in its message.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
    target.mRvListRecovery = Utils.findRequiredViewAsType(source, R.id.rv_list_recovery, "field 'mRvListRecovery'", RecyclerView.class);
    target.mMrlViewRecovery = Utils.findRequiredViewAsType(source, R.id.mrl_view_recovery, "field 'mMrlViewRecovery'", TwinklingRefreshLayout.class);
    target.mTxtScreenAddress = Utils.findRequiredViewAsType(source, R.id.txt_screen_address, "field 'mTxtScreenAddress'", TextView.class);
    target.mRvMenuRecovery = Utils.findRequiredViewAsType(source, R.id.rv_menu_recovery, "field 'mRvMenuRecovery'", RecyclerView.class);
    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_screen_address, "method 'onViewClicked'");
    viewScreenAddress = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the first one's
    // frame has finished, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_new, "method 'onViewClicked'");
    viewScreenNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_recommend, "method 'onViewClicked'");
    viewScreenRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_menu, "method 'onViewClicked'");
    viewScreenMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecoverySaleListActivity target = this.target;
    // target is nulled first, which is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mRvListRecovery = null;
    target.mMrlViewRecovery = null;
    target.mTxtScreenAddress = null;
    target.mRvMenuRecovery = null;
    target.mDlView = null;

    // Listeners are removed because their anonymous classes capture target, which would keep the
    // activity reachable from the views.
    viewScreenAddress.setOnClickListener(null);
    viewScreenAddress = null;
    viewScreenNew.setOnClickListener(null);
    viewScreenNew = null;
    viewScreenRecommend.setOnClickListener(null);
    viewScreenRecommend = null;
    viewScreenMenu.setOnClickListener(null);
    viewScreenMenu = null;
  }
}
