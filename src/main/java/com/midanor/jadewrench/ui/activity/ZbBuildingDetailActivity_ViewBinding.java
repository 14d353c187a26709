/*
 * Binds the building-detail screen's views, which include a ConvenientBanner, two RecyclerViews, a
 * NoScrollListView, a CheckBox, a Button and many text fields, onto a ZbBuildingDetailActivity,
 * and sends taps on seven views to its single onViewClicked method. Binding happens entirely in
 * the constructor and stops with an exception at the first id that is missing or bound to the
 * wrong view type. Three views are both stored on the activity and clickable, while four are
 * clickable only. The binding holds the activity and every clickable view until a single call to
 * unbind clears the activity's fields and then detaches each listener.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class ZbBuildingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bindings are live; unbind swaps it to null to reject repeat calls.
   */
  private ZbBuildingDetailActivity target;

  /**
   * The seven view fields below are kept only so that unbind can remove their click listeners; the
   * activity's own fields are already nulled by then.
   */
  private View viewTxtEngineerAddress;

  private View viewCbCollect;

  private View viewBtnEngineerCheck;

  private View viewImgEngineerBack;

  private View viewImgEngineerShare;

  /**
   * The two ask views share one handler, so onViewClicked receives the view itself and must tell
   * them apart from it.
   */
  private View viewTxtZbDetailAsk;

  private View viewTxtZbDetailAsk2;

  public ZbBuildingDetailActivity_ViewBinding(ZbBuildingDetailActivity target) {
    // The decor view covers the entire window, so this form only works once the activity has set
    // its content view; otherwise every required id fails to resolve.
    this(target, target.getWindow().getDecorView());
  }

  public ZbBuildingDetailActivity_ViewBinding(final ZbBuildingDetailActivity target, View source) {
    this.target = target;

    View view;
    // The banner and the chat list come from outside libraries, yet they are checked the same way:
    // the found view must be an instance of the named class or binding throws.
    target.mCbViewEngineer = Utils.findRequiredViewAsType(source, R.id.cb_view_engineer, "field 'mCbViewEngineer'", ConvenientBanner.class);
    target.mTxtEngineerDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_title, "field 'mTxtEngineerDetailTitle'", TextView.class);
    target.mTxtEngineerDetailMoney = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_money, "field 'mTxtEngineerDetailMoney'", TextView.class);
    target.mTxtTaskDetailViewNum = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_view_num, "field 'mTxtTaskDetailViewNum'", TextView.class);
    target.mTxtEngineerPackageContent = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package_content, "field 'mTxtEngineerPackageContent'", TextView.class);
    target.mTxtEngineerDetailPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_package, "field 'mTxtEngineerDetailPackage'", TextView.class);
    target.mTxtEngineerAreaCovered = Utils.findRequiredViewAsType(source, R.id.txt_engineer_area_covered, "field 'mTxtEngineerAreaCovered'", TextView.class);
    target.mTxtEngineerBuildingArea = Utils.findRequiredViewAsType(source, R.id.txt_engineer_building_area, "field 'mTxtEngineerBuildingArea'", TextView.class);
    target.mTxtEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_engineer_pay_method, "field 'mTxtEngineerPayMethod'", TextView.class);
    target.mTxtEngineerSupply = Utils.findRequiredViewAsType(source, R.id.txt_engineer_supply, "field 'mTxtEngineerSupply'", TextView.class);
    target.mTxtEngineerDeadline = Utils.findRequiredViewAsType(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
    target.mTxtEngineerDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail, "field 'mTxtEngineerDetail'", TextView.class);
    target.mTxtEngineerStandard = Utils.findRequiredViewAsType(source, R.id.txt_engineer_standard, "field 'mTxtEngineerStandard'", TextView.class);
    target.mTxtEngineerTimeRequire = Utils.findRequiredViewAsType(source, R.id.txt_engineer_time_require, "field 'mTxtEngineerTimeRequire'", TextView.class);
    target.mTxtEngineerQualification = Utils.findRequiredViewAsType(source, R.id.txt_engineer_qualification, "field 'mTxtEngineerQualification'", TextView.class);
    target.mTxtEngineerAchieve = Utils.findRequiredViewAsType(source, R.id.txt_engineer_achieve, "field 'mTxtEngineerAchieve'", TextView.class);
    target.mTxtEngineerSincerity = Utils.findRequiredViewAsType(source, R.id.txt_engineer_sincerity, "field 'mTxtEngineerSincerity'", TextView.class);
    target.mTxtEngineerBond = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bond, "field 'mTxtEngineerBond'", TextView.class);
    // The address text is both a field and a click target, so it is found once here and then cast,
    // reusing the same view for the listener.
    view = Utils.findRequiredView(source, R.id.txt_engineer_address, "field 'mTxtEngineerAddress' and method 'onViewClicked'");
    target.mTxtEngineerAddress = Utils.castView(view, R.id.txt_engineer_address, "field 'mTxtEngineerAddress'", TextView.class);
    viewTxtEngineerAddress = view;
    // Debouncing drops taps that arrive before the listener re-enables itself on the main thread,
    // so a double tap opens whatever the handler starts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the view references are assigned here; adapters and layout managers for these lists are
    // not touched by this class.
    target.mRvEngineerOrder = Utils.findRequiredViewAsType(source, R.id.rv_engineer_order, "field 'mRvEngineerOrder'", RecyclerView.class);
    target.mRvEngineerEnvironment = Utils.findRequiredViewAsType(source, R.id.rv_engineer_environment, "field 'mRvEngineerEnvironment'", RecyclerView.class);
    // A CheckBox toggles its own checked state before its click listener runs, so a tap that the
    // debouncer drops still flips the box without reaching onViewClicked.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    viewCbCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Checked as a Button, so changing this id's element in the layout to another widget type
    // breaks binding at this cast.
    view = Utils.findRequiredView(source, R.id.btn_engineer_check, "field 'mBtnEngineerCheck' and method 'onViewClicked'");
    target.mBtnEngineerCheck = Utils.castView(view, R.id.btn_engineer_check, "field 'mBtnEngineerCheck'", Button.class);
    viewBtnEngineerCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtEngineerSigner = Utils.findRequiredViewAsType(source, R.id.txt_engineer_signer, "field 'mTxtEngineerSigner'", TextView.class);
    target.mListZbDetailChat = Utils.findRequiredViewAsType(source, R.id.list_zb_detail_chat, "field 'mListZbDetailChat'", NoScrollListView.class);
    // From here on the bound views have no activity field; only the references kept in this class
    // let them be unwired later.
    view = Utils.findRequiredView(source, R.id.img_engineer_back, "method 'onViewClicked'");
    viewImgEngineerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the back image: look up, remember for unbind, then forward taps to the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.img_engineer_share, "method 'onViewClicked'");
    viewImgEngineerShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_zb_detail_ask, "method 'onViewClicked'");
    viewTxtZbDetailAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_zb_detail_ask2, "method 'onViewClicked'");
    viewTxtZbDetailAsk2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once and only after the constructor finished, since every stored view field
   * is dereferenced without a null check.
   */
  @Override
  public void unbind() {
    ZbBuildingDetailActivity target = this.target;
    // Throws on a repeated call instead of silently doing nothing, so double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its hold on the view tree, and any later use of
    // them by the activity fails with a NullPointerException instead of touching stale views.
    target.mCbViewEngineer = null;
    target.mTxtEngineerDetailTitle = null;
    target.mTxtEngineerDetailMoney = null;
    target.mTxtTaskDetailViewNum = null;
    target.mTxtEngineerPackageContent = null;
    target.mTxtEngineerDetailPackage = null;
    target.mTxtEngineerAreaCovered = null;
    target.mTxtEngineerBuildingArea = null;
    target.mTxtEngineerPayMethod = null;
    target.mTxtEngineerSupply = null;
    target.mTxtEngineerDeadline = null;
    target.mTxtEngineerDetail = null;
    target.mTxtEngineerStandard = null;
    target.mTxtEngineerTimeRequire = null;
    target.mTxtEngineerQualification = null;
    target.mTxtEngineerAchieve = null;
    target.mTxtEngineerSincerity = null;
    target.mTxtEngineerBond = null;
    target.mTxtEngineerAddress = null;
    target.mRvEngineerOrder = null;
    target.mRvEngineerEnvironment = null;
    target.mCbCollect = null;
    target.mBtnEngineerCheck = null;
    target.mTxtEngineerSigner = null;
    target.mListZbDetailChat = null;

    // Detaching matters because each listener captures the activity; without it, a view that
    // outlives the activity would keep the activity reachable.
    viewTxtEngineerAddress.setOnClickListener(null);
    viewTxtEngineerAddress = null;
    viewCbCollect.setOnClickListener(null);
    viewCbCollect = null;
    viewBtnEngineerCheck.setOnClickListener(null);
    viewBtnEngineerCheck = null;
    viewImgEngineerBack.setOnClickListener(null);
    viewImgEngineerBack = null;
    viewImgEngineerShare.setOnClickListener(null);
    viewImgEngineerShare = null;
    // The two ask views are released separately because each holds its own listener instance.
    viewTxtZbDetailAsk.setOnClickListener(null);
    viewTxtZbDetailAsk = null;
    viewTxtZbDetailAsk2.setOnClickListener(null);
    viewTxtZbDetailAsk2 = null;
  }
}
