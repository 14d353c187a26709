/*
 * Finds the list screen's views by resource id under a root view, stores them in the activity's
 * fields, and sends clicks on seven of them to the activity's onViewClicked. The constructor does
 * every lookup and listener hookup at once, so each referenced id must exist in the inflated
 * layout before binding. unbind reverses the work by nulling the activity's view fields and
 * detaching every listener. The private View fields exist only so unbind can reach the views it
 * attached listeners to. An instance can be unbound only once; a second call throws.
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

public class ZbTechnologyListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ZbTechnologyListActivity target;

  /**
   * Held only for unbind; each of the seven private View fields is a view whose click listener the
   * constructor set.
   */
  private View rlEngineeringChooseAreaView;

  private View tvNameEngineerTypeView;

  private View tvNameEngineerAllView;

  private View txtEngineeringRecommendView;

  private View txtEngineeringScreenView;

  private View tvResetView;

  private View tvFilterConfirmView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window; the
   * content view must already be set, or the required lookups fail.
   */
  public ZbTechnologyListActivity_ViewBinding(ZbTechnologyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZbTechnologyListActivity_ViewBinding(final ZbTechnologyListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view is not the given class, so a layout mismatch fails here at bind time rather than
    // later as a null field.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
    target.mTxtEngineeringArea = Utils.findRequiredViewAsType(source, R.id.txt_engineering_area, "field 'mTxtEngineeringArea'", TextView.class);
    // Fetched untyped first because the view has two roles: castView types it for the activity
    // field, while the raw reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.rl_engineering_choose_area, "field 'mRlEngineeringChooseArea' and method 'onViewClicked'");
    target.mRlEngineeringChooseArea = Utils.castView(view, R.id.rl_engineering_choose_area, "field 'mRlEngineeringChooseArea'", RelativeLayout.class);
    rlEngineeringChooseAreaView = view;
    // The anonymous listener captures target; DebouncingOnClickListener drops a click that arrives
    // before handling of the previous one is released on the main thread, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same method and passes the clicked view, so onViewClicked
        // has to tell them apart by view id.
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
    // Click target only: no activity field receives this view, so the stored reference is unbind's
    // only handle on it.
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
    ZbTechnologyListActivity target = this.target;
    // Because the first unbind clears target, a second call throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be freed independently of the
    // binding; after this, any code in the activity that reads these fields gets null.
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

    // Removing each listener breaks the view, listener, activity chain formed by the captured
    // target, so a view that outlives the binding does not keep the activity reachable.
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
