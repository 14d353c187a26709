/*
 * Looks up the list screen's widgets by resource ID under a root view, stores them in the
 * activity's fields, and attaches click listeners that all forward to the activity's single
 * onViewClicked(View) handler. Construction does every lookup at once and fails on the first view
 * that is missing or of the wrong type, so the layout must already be inflated. unbind() reverses
 * the work: it clears every activity field set here and detaches every listener. It may run only
 * once per binding instance.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ZbMaterialListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ZbMaterialListActivity target;

  /**
   * Views that received a click listener are kept in fields like this one so unbind() can detach
   * the listener, even for views the activity holds no field for.
   */
  private View rlEngineeringChooseAreaView;

  private View tvNameEngineerTypeView;

  private View tvNameEngineerAllView;

  private View txtEngineeringRecommendView;

  private View txtEngineeringScreenView;

  private View tvResetView;

  private View tvFilterConfirmView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs; otherwise the required lookups find nothing and throw.
   */
  public ZbMaterialListActivity_ViewBinding(ZbMaterialListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  public ZbMaterialListActivity_ViewBinding(final ZbMaterialListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the ID is
    // absent under source, and its cast check rejects a view of another class, so a layout
    // mismatch surfaces here rather than as a later NullPointerException.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
    target.mTxtEngineeringArea = Utils.findRequiredViewAsType(source, R.id.txt_engineering_area, "field 'mTxtEngineeringArea'", TextView.class);
    // Lookup and cast are split for click targets because the raw View is needed both for the
    // typed field and for the listener; the description names both uses so an error message points
    // at each.
    view = Utils.findRequiredView(source, R.id.rl_engineering_choose_area, "field 'mRlEngineeringChooseArea' and method 'onViewClicked'");
    target.mRlEngineeringChooseArea = Utils.castView(view, R.id.rl_engineering_choose_area, "field 'mRlEngineeringChooseArea'", RelativeLayout.class);
    // Kept for unbind(), because until then the listener holds a reference to target through the
    // anonymous class.
    rlEngineeringChooseAreaView = view;
    // DebouncingOnClickListener drops a click that arrives while clicks are disabled after a
    // previous one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view, so onViewClicked must tell the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.mRvListEngineering = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvListEngineering'", RecyclerView.class);
    target.mMrlViewEngineering = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mMrlViewEngineering'", TwinklingRefreshLayout.class);
    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
    target.mFlViewChoose = Utils.findRequiredViewAsType(source, R.id.fl_view_choose, "field 'mFlViewChoose'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name_engineer_type, "field 'mTvNameEngineerType' and method 'onViewClicked'");
    target.mTvNameEngineerType = Utils.castView(view, R.id.tv_name_engineer_type, "field 'mTvNameEngineerType'", TextView.class);
    tvNameEngineerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlViewEngineerType = Utils.findRequiredViewAsType(source, R.id.fl_view_engineer_type, "field 'mFlViewEngineerType'", TagFlowLayout.class);
    target.mTvNamePackageForm = Utils.findRequiredViewAsType(source, R.id.tv_name_package_form, "field 'mTvNamePackageForm'", TextView.class);
    target.mFlViewPackageForm = Utils.findRequiredViewAsType(source, R.id.fl_view_package_form, "field 'mFlViewPackageForm'", TagFlowLayout.class);
    target.tvNamePackageAll = Utils.findRequiredViewAsType(source, R.id.tv_name_package_all, "field 'tvNamePackageAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name_engineer_all, "field 'tvNameEngineerAll' and method 'onViewClicked'");
    target.tvNameEngineerAll = Utils.castView(view, R.id.tv_name_engineer_all, "field 'tvNameEngineerAll'", TextView.class);
    tvNameEngineerAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linnerLayout = Utils.findRequiredViewAsType(source, R.id.horizontalScrollViewLinnerLayout, "field 'linnerLayout'", LinearLayout.class);
    // This view gets only a listener and the activity has no field for it, so the description
    // mentions the method alone.
    view = Utils.findRequiredView(source, R.id.txt_engineering_recommend, "method 'onViewClicked'");
    txtEngineeringRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineering_screen, "method 'onViewClicked'");
    txtEngineeringScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding in the constructor; if any earlier lookup threw, the activity fields from that
    // point on stay unset.
    view = Utils.findRequiredView(source, R.id.tv_filterConfirm, "method 'onViewClicked'");
    tvFilterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZbMaterialListActivity target = this.target;
    // A second unbind() on the same instance fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance counts as unbound even if a later step throws.
    this.target = null;

    // After these assignments, any use of the activity's view fields throws NullPointerException.
    target.mEditSearch = null;
    target.mTxtEngineeringArea = null;
    target.mRlEngineeringChooseArea = null;
    target.mRvListEngineering = null;
    target.mMrlViewEngineering = null;
    target.mDlView = null;
    target.mFlViewChoose = null;
    target.mTvNameEngineerType = null;
    target.mFlViewEngineerType = null;
    target.mTvNamePackageForm = null;
    target.mFlViewPackageForm = null;
    target.tvNamePackageAll = null;
    target.tvNameEngineerAll = null;
    target.horizontalScrollView = null;
    target.linnerLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // captured target; the fields are then dropped so this binding no longer references the views.
    rlEngineeringChooseAreaView.setOnClickListener(null);
    rlEngineeringChooseAreaView = null;
    tvNameEngineerTypeView.setOnClickListener(null);
    tvNameEngineerTypeView = null;
    tvNameEngineerAllView.setOnClickListener(null);
    tvNameEngineerAllView = null;
    txtEngineeringRecommendView.setOnClickListener(null);
    txtEngineeringRecommendView = null;
    txtEngineeringScreenView.setOnClickListener(null);
    txtEngineeringScreenView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvFilterConfirmView.setOnClickListener(null);
    tvFilterConfirmView = null;
  }
}
