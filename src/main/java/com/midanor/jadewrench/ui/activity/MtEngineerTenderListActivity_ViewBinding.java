/*
 * Connects the tender-list activity's fields to its layout. The constructor finds and casts each
 * required widget under the given root, including the search field, the refresh layout, the drawer
 * and the tag flow layouts. It attaches debounced click listeners that all call the activity's
 * onViewClicked. Nine clickable views are also held here, so that unbind can strip their listeners
 * after nulling the activity's widget fields. Build it once the content view exists and unbind at
 * most once, because the second call throws IllegalStateException.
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

public class MtEngineerTenderListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what the guard in unbind checks.
   */
  private MtEngineerTenderListActivity target;

  /**
   * Each view field in this group stores a clickable view only so its listener can be removed in
   * unbind.
   */
  private View viewTxtEngineeringRecommend;

  private View viewTxtEngineeringScreen;

  private View viewRlEngineeringChooseArea;

  private View viewTvNameEngineerType;

  private View viewTvNamePackageForm;

  private View viewTvNamePackageAll;

  private View viewTvNameEngineerAll;

  private View viewTvReset;

  private View viewTvFilterConfirm;

  /**
   * Defaults the root to the decor view, so lookups cover the whole window including the drawer
   * contents; the layout must be set before this runs.
   */
  public MtEngineerTenderListActivity_ViewBinding(MtEngineerTenderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtEngineerTenderListActivity_ViewBinding(final MtEngineerTenderListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget class raises IllegalStateException carrying the quoted field
    // name, so the layout and these types must stay in step.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
    // Views that are both fields and click targets are found once and cast for the field, and the
    // same reference is then reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_engineering_recommend, "field 'mTxtEngineeringRecommend' and method 'onViewClicked'");
    target.mTxtEngineeringRecommend = Utils.castView(view, R.id.txt_engineering_recommend, "field 'mTxtEngineeringRecommend'", TextView.class);
    viewTxtEngineeringRecommend = view;
    // All nine listeners call one onViewClicked, which therefore has to branch on the clicked
    // view. The debouncing base class ignores a click that arrives before the previous click's
    // re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The area label is bound as a field only, with no click handler attached.
    target.mTxtEngineeringArea = Utils.findRequiredViewAsType(source, R.id.txt_engineering_area, "field 'mTxtEngineeringArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_engineering_screen, "field 'mTxtEngineeringScreen' and method 'onViewClicked'");
    target.mTxtEngineeringScreen = Utils.castView(view, R.id.txt_engineering_screen, "field 'mTxtEngineeringScreen'", TextView.class);
    viewTxtEngineeringScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_engineering_choose_area, "field 'mRlEngineeringChooseArea' and method 'onViewClicked'");
    target.mRlEngineeringChooseArea = Utils.castView(view, R.id.rl_engineering_choose_area, "field 'mRlEngineeringChooseArea'", RelativeLayout.class);
    viewRlEngineeringChooseArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvListEngineering = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvListEngineering'", RecyclerView.class);
    target.mMrlViewEngineering = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mMrlViewEngineering'", TwinklingRefreshLayout.class);
    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
    target.mFlViewChoose = Utils.findRequiredViewAsType(source, R.id.fl_view_choose, "field 'mFlViewChoose'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name_engineer_type, "field 'mTvNameEngineerType' and method 'onViewClicked'");
    target.mTvNameEngineerType = Utils.castView(view, R.id.tv_name_engineer_type, "field 'mTvNameEngineerType'", TextView.class);
    viewTvNameEngineerType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlViewEngineerType = Utils.findRequiredViewAsType(source, R.id.fl_view_engineer_type, "field 'mFlViewEngineerType'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name_package_form, "field 'mTvNamePackageForm' and method 'onViewClicked'");
    target.mTvNamePackageForm = Utils.castView(view, R.id.tv_name_package_form, "field 'mTvNamePackageForm'", TextView.class);
    viewTvNamePackageForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlViewPackageForm = Utils.findRequiredViewAsType(source, R.id.fl_view_package_form, "field 'mFlViewPackageForm'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name_package_all, "field 'tvNamePackageAll' and method 'onViewClicked'");
    target.tvNamePackageAll = Utils.castView(view, R.id.tv_name_package_all, "field 'tvNamePackageAll'", TextView.class);
    viewTvNamePackageAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_engineer_all, "field 'tvNameEngineerAll' and method 'onViewClicked'");
    target.tvNameEngineerAll = Utils.castView(view, R.id.tv_name_engineer_all, "field 'tvNameEngineerAll'", TextView.class);
    viewTvNameEngineerAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    // The layout id and the field name differ here; the error text reports the field name,
    // linnerLayout, and not the id.
    target.linnerLayout = Utils.findRequiredViewAsType(source, R.id.horizontalScrollViewLinnerLayout, "field 'linnerLayout'", LinearLayout.class);
    // Reset and confirm have no field in the activity, so only their listeners are wired and the
    // lookup is untyped.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filterConfirm, "method 'onViewClicked'");
    viewTvFilterConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtEngineerTenderListActivity target = this.target;
    // Without this guard, a second call would dereference the view fields below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mTxtEngineeringRecommend = null;
    target.mTxtEngineeringArea = null;
    target.mTxtEngineeringScreen = null;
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

    // Each anonymous listener holds the activity, so it is cleared from its view before the
    // reference is dropped; this leaves no path from a surviving view back to the activity.
    viewTxtEngineeringRecommend.setOnClickListener(null);
    viewTxtEngineeringRecommend = null;
    viewTxtEngineeringScreen.setOnClickListener(null);
    viewTxtEngineeringScreen = null;
    viewRlEngineeringChooseArea.setOnClickListener(null);
    viewRlEngineeringChooseArea = null;
    viewTvNameEngineerType.setOnClickListener(null);
    viewTvNameEngineerType = null;
    viewTvNamePackageForm.setOnClickListener(null);
    viewTvNamePackageForm = null;
    viewTvNamePackageAll.setOnClickListener(null);
    viewTvNamePackageAll = null;
    viewTvNameEngineerAll.setOnClickListener(null);
    viewTvNameEngineerAll = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvFilterConfirm.setOnClickListener(null);
    viewTvFilterConfirm = null;
  }
}
