/*
 * Connects ZbMaterialDetailActivity's annotated fields and its onViewClicked handler to the views
 * under a given root, and undoes that in unbind. The constructor looks up each required view by id
 * and casts it to the field's type. For the six clickable ids it installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Views used only for listeners are kept
 * in fields so unbind can detach them. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class ZbMaterialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ZbMaterialDetailActivity target;

  private View cbCollectView;

  private View txtEngineerAddressView;

  private View btnEngineerCheckView;

  private View ivShareView;

  private View txtZbDetailAskView;

  private View txtZbDetailAsk2View;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ZbMaterialDetailActivity_ViewBinding(ZbMaterialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils.findRequiredView, whose description string names the field or
   * method, so a missing id reports which binding failed.
   */
  public ZbMaterialDetailActivity_ViewBinding(final ZbMaterialDetailActivity target, View source) {
    this.target = target;

    View view;
    // cb_collect fills a field and also takes a listener, so the view is looked up once, then cast
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    cbCollectView = view;
    // The debouncing listener turns rapid repeated taps into one call, so one tap sends at most
    // one collect or bid request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtEngineerDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_title, "field 'mTxtEngineerDetailTitle'", TextView.class);
    target.mTxtEngineerDetailMoney = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_money, "field 'mTxtEngineerDetailMoney'", TextView.class);
    target.mTxtTaskDetailViewNum = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_view_num, "field 'mTxtTaskDetailViewNum'", TextView.class);
    target.mTxtEngineerBuildingArea = Utils.findRequiredViewAsType(source, R.id.txt_engineer_building_area, "field 'mTxtEngineerBuildingArea'", TextView.class);
    target.mTxtEngineerPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_price, "field 'mTxtEngineerPrice'", TextView.class);
    target.mTxtEngineerProjectType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_project_type, "field 'mTxtEngineerProjectType'", TextView.class);
    target.mTxtEngineerPackageContent = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package_content, "field 'mTxtEngineerPackageContent'", TextView.class);
    target.mTxtEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_engineer_pay_method, "field 'mTxtEngineerPayMethod'", TextView.class);
    target.mTxtEngineerDeadline = Utils.findRequiredViewAsType(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
    target.mTxtEngineerDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail, "field 'mTxtEngineerDetail'", TextView.class);
    target.mTxtEngineerTimeRequire = Utils.findRequiredViewAsType(source, R.id.txt_engineer_time_require, "field 'mTxtEngineerTimeRequire'", TextView.class);
    target.mTxtEngineerAchieve = Utils.findRequiredViewAsType(source, R.id.txt_engineer_achieve, "field 'mTxtEngineerAchieve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_address, "field 'mTxtEngineerAddress' and method 'onViewClicked'");
    target.mTxtEngineerAddress = Utils.castView(view, R.id.txt_engineer_address, "field 'mTxtEngineerAddress'", TextView.class);
    txtEngineerAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_engineer_check, "field 'mBtnEngineerCheck' and method 'onViewClicked'");
    target.mBtnEngineerCheck = Utils.castView(view, R.id.btn_engineer_check, "field 'mBtnEngineerCheck'", Button.class);
    btnEngineerCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListZbDetailChat = Utils.findRequiredViewAsType(source, R.id.list_zb_detail_chat, "field 'mListZbDetailChat'", NoScrollListView.class);
    // The activity has no field for iv_share; the view is kept only here so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_zb_detail_ask, "method 'onViewClicked'");
    txtZbDetailAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_zb_detail_ask2, "method 'onViewClicked'");
    txtZbDetailAsk2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZbMaterialDetailActivity target = this.target;
    // Fails fast on a second unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the fields are nulled, so this binding no longer points to the
    // activity.
    this.target = null;

    // Drops the activity's references to its views; the activity must not touch them after this.
    target.mCbCollect = null;
    target.mTxtEngineerDetailTitle = null;
    target.mTxtEngineerDetailMoney = null;
    target.mTxtTaskDetailViewNum = null;
    target.mTxtEngineerBuildingArea = null;
    target.mTxtEngineerPrice = null;
    target.mTxtEngineerProjectType = null;
    target.mTxtEngineerPackageContent = null;
    target.mTxtEngineerPayMethod = null;
    target.mTxtEngineerDeadline = null;
    target.mTxtEngineerDetail = null;
    target.mTxtEngineerTimeRequire = null;
    target.mTxtEngineerAchieve = null;
    target.mTxtEngineerAddress = null;
    target.mBtnEngineerCheck = null;
    target.mListZbDetailChat = null;

    // Each anonymous listener holds the final target, so detaching them stops the views from
    // keeping the activity reachable.
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    txtEngineerAddressView.setOnClickListener(null);
    txtEngineerAddressView = null;
    btnEngineerCheckView.setOnClickListener(null);
    btnEngineerCheckView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    txtZbDetailAskView.setOnClickListener(null);
    txtZbDetailAskView = null;
    txtZbDetailAsk2View.setOnClickListener(null);
    txtZbDetailAsk2View = null;
  }
}
