/*
 * Connects MachineRentListActivity to its layout. The constructor looks up each bound view by id
 * under a root view and stores it in the activity's fields. It also sets debounced click listeners
 * on the four filter controls, and all of them forward to onViewClicked. References to those four
 * views are kept so that unbind can detach their listeners. unbind nulls every field it set and
 * refuses a second call.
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

public class MachineRentListActivity_ViewBinding implements Unbinder {
  private MachineRentListActivity target;

  private View rlScreenAddressView;
  private View txtScreenNewView;
  private View txtScreenRecommendView;
  private View txtScreenMenuView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set before
   * binding.
   */
  public MachineRentListActivity_ViewBinding(MachineRentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineRentListActivity_ViewBinding(final MachineRentListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that message.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
    target.mRvListMachine = Utils.findRequiredViewAsType(source, R.id.rv_list_machine, "field 'mRvListMachine'", RecyclerView.class);
    target.mMrlViewMachine = Utils.findRequiredViewAsType(source, R.id.mrl_view_machine, "field 'mMrlViewMachine'", TwinklingRefreshLayout.class);
    target.mTxtScreenAddress = Utils.findRequiredViewAsType(source, R.id.txt_screen_address, "field 'mTxtScreenAddress'", TextView.class);
    target.mRvMenuMachine = Utils.findRequiredViewAsType(source, R.id.rv_menu_machine, "field 'mRvMenuMachine'", RecyclerView.class);
    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_screen_address, "method 'onViewClicked'");
    rlScreenAddressView = view;
    // The debouncing listener drops a click that follows another too closely, so quick repeated
    // taps do not start duplicate requests.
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
    view = Utils.findRequiredView(source, R.id.txt_screen_menu, "method 'onViewClicked'");
    txtScreenMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MachineRentListActivity target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mRvListMachine = null;
    target.mMrlViewMachine = null;
    target.mTxtScreenAddress = null;
    target.mRvMenuMachine = null;
    target.mDlView = null;

    // Listeners are cleared so the views no longer reach the activity through these anonymous
    // listeners.
    rlScreenAddressView.setOnClickListener(null);
    rlScreenAddressView = null;
    txtScreenNewView.setOnClickListener(null);
    txtScreenNewView = null;
    txtScreenRecommendView.setOnClickListener(null);
    txtScreenRecommendView = null;
    txtScreenMenuView.setOnClickListener(null);
    txtScreenMenuView = null;
  }
}
