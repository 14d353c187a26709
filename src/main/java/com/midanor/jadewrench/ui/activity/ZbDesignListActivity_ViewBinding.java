/*
 * Finds the views ZbDesignListActivity uses under a root view, assigns fifteen of them to activity
 * fields, and attaches nine to the activity's shared onViewClicked handler through debouncing
 * listeners. A missing id or a wrong view class throws partway through, leaving the fields
 * assigned before that point set. The binding keeps the activity and every clickable view so that
 * unbind can clear the fields, detach the listeners and refuse a second call.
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

/**
 * Binds the views of ZbDesignListActivity by id and routes their clicks.
 */
public class ZbDesignListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on this to detect a repeated call.
   */
  private ZbDesignListActivity target;

  /**
   * Each field holds a view whose listener must be removed in unbind. Four of them (recommend,
   * screen, reset and filter confirm) are bound for clicks only and have no activity field.
   */
  private View viewTxtEngineeringRecommend;
  private View viewRlEngineeringChooseArea;
  private View viewTxtEngineeringScreen;
  private View viewTvNameEngineerType;
  private View viewTvNameEngineerAll;
  private View viewTvNamePackageForm;
  private View viewTvNamePackageAll;
  private View viewTvReset;
  private View viewTvFilterConfirm;

  /**
   * Searches the whole window from the decor view, so setContentView must already have run or the
   * first required lookup throws.
   */
  public ZbDesignListActivity_ViewBinding(ZbDesignListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted strings in this constructor only feed the exception message raised when an id is
   * missing or a cast fails, and the lookup itself goes by id alone.
   */
  public ZbDesignListActivity_ViewBinding(final ZbDesignListActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtEngineeringArea = Utils.findRequiredViewAsType(source, R.id.txt_engineering_area, "field 'mTxtEngineeringArea'", TextView.class);
    // The refresh layout and the list are looked up and cast in one call, which throws if the id
    // is absent or the view is not of the given class.
    target.mMrlViewEngineering = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mMrlViewEngineering'", TwinklingRefreshLayout.class);
    target.mRvListEngineering = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvListEngineering'", RecyclerView.class);
    // The area row is both an activity field, checked as RelativeLayout, and a click source. The
    // listener goes on the uncast view, which is the same object.
    view = Utils.findRequiredView(source, R.id.rl_engineering_choose_area, "field 'mRlEngineeringChooseArea' and method 'onViewClicked'");
    target.mRlEngineeringChooseArea = Utils.castView(view, R.id.rl_engineering_choose_area, "field 'mRlEngineeringChooseArea'", RelativeLayout.class);
    viewRlEngineeringChooseArea = view;
    // Each click source gets its own debouncing listener instance that captures target, and only
    // unbind releases that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_name_engineer_type, "field 'mTvNameEngineerType' and method 'onViewClicked'");
    target.mTvNameEngineerType = Utils.castView(view, R.id.tv_name_engineer_type, "field 'mTvNameEngineerType'", TextView.class);
    viewTvNameEngineerType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four type and form headers are all field-plus-click views feeding the same handler,
    // which gets the tapped view as its argument and must tell them apart itself.
    view = Utils.findRequiredView(source, R.id.tv_name_engineer_all, "field 'tvNameEngineerAll' and method 'onViewClicked'");
    target.tvNameEngineerAll = Utils.castView(view, R.id.tv_name_engineer_all, "field 'tvNameEngineerAll'", TextView.class);
    viewTvNameEngineerAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlViewEngineerType = Utils.findRequiredViewAsType(source, R.id.fl_view_engineer_type, "field 'mFlViewEngineerType'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name_package_form, "field 'mTvNamePackageForm' and method 'onViewClicked'");
    target.mTvNamePackageForm = Utils.castView(view, R.id.tv_name_package_form, "field 'mTvNamePackageForm'", TextView.class);
    viewTvNamePackageForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_package_all, "field 'tvNamePackageAll' and method 'onViewClicked'");
    target.tvNamePackageAll = Utils.castView(view, R.id.tv_name_package_all, "field 'tvNamePackageAll'", TextView.class);
    viewTvNamePackageAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlViewPackageForm = Utils.findRequiredViewAsType(source, R.id.fl_view_package_form, "field 'mFlViewPackageForm'", TagFlowLayout.class);
    target.mFlViewChoose = Utils.findRequiredViewAsType(source, R.id.fl_view_choose, "field 'mFlViewChoose'", TagFlowLayout.class);
    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
    // The field name linnerLayout differs from its id horizontalScrollViewLinnerLayout. The error
    // text names the field, while the lookup uses only the id.
    target.linnerLayout = Utils.findRequiredViewAsType(source, R.id.horizontalScrollViewLinnerLayout, "field 'linnerLayout'", LinearLayout.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
    // Click-only views need no cast, since setOnClickListener exists on every View, and their
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.txt_engineering_recommend, "method 'onViewClicked'");
    viewTxtEngineeringRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineering_screen, "method 'onViewClicked'");
    viewTxtEngineeringScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding step. If any lookup before this threw, none of the later listeners were
    // attached and the binding object was never returned.
    view = Utils.findRequiredView(source, R.id.tv_filterConfirm, "method 'onViewClicked'");
    viewTvFilterConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and cleared before anything else, so a second unbind throws
    // here instead of nulling the fields again.
    ZbDesignListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree, so activity code
    // that runs after unbind sees null here.
    target.mTxtEngineeringArea = null;
    target.mMrlViewEngineering = null;
    target.mRvListEngineering = null;
    target.mRlEngineeringChooseArea = null;
    target.horizontalScrollView = null;
    target.mTvNameEngineerType = null;
    target.tvNameEngineerAll = null;
    target.mFlViewEngineerType = null;
    target.mTvNamePackageForm = null;
    target.tvNamePackageAll = null;
    target.mFlViewPackageForm = null;
    target.mFlViewChoose = null;
    target.mDlView = null;
    target.linnerLayout = null;
    target.mEditSearch = null;

    // Listeners come off in a different order from the one they went on in. That is harmless,
    // because each removal touches only its own view and then drops the binding's reference to it.
    viewTxtEngineeringRecommend.setOnClickListener(null);
    viewTxtEngineeringRecommend = null;

    viewRlEngineeringChooseArea.setOnClickListener(null);
    viewRlEngineeringChooseArea = null;

    viewTxtEngineeringScreen.setOnClickListener(null);
    viewTxtEngineeringScreen = null;

    viewTvNameEngineerType.setOnClickListener(null);
    viewTvNameEngineerType = null;

    viewTvNameEngineerAll.setOnClickListener(null);
    viewTvNameEngineerAll = null;

    viewTvNamePackageForm.setOnClickListener(null);
    viewTvNamePackageForm = null;

    viewTvNamePackageAll.setOnClickListener(null);
    viewTvNamePackageAll = null;

    viewTvReset.setOnClickListener(null);
    viewTvReset = null;

    viewTvFilterConfirm.setOnClickListener(null);
    viewTvFilterConfirm = null;
  }
}
