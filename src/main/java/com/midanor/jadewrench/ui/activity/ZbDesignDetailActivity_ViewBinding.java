/*
 * Looks up each view ZbDesignDetailActivity needs under a root view, stores it in the activity's
 * fields, and wires six of them to the activity's single onViewClicked handler. The constructor
 * does all of this at once, keeping the activity as target and the clickable views in its own
 * fields, and unbind later reverses both. Every lookup is required, so a layout missing one of
 * these ids, or holding a view of another class, makes construction throw rather than leave a null
 * field.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

/**
 * Binds the views of ZbDesignDetailActivity by id and routes their clicks.
 */
public class ZbDesignDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value marks the binding as
   * spent, so a second unbind throws.
   */
  private ZbDesignDetailActivity target;

  /**
   * These fields hold the clicked views only so unbind can detach their listeners. The two ask
   * texts have no field in the activity at all.
   */
  private View viewImgEngineerBack;
  private View viewImgEngineerShare;
  private View viewCbCollect;
  private View viewBtnEngineerCheck;
  private View viewTxtZbDetailAsk;
  private View viewTxtZbDetailAsk2;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   * Otherwise the first required lookup finds nothing and throws.
   */
  public ZbDesignDetailActivity_ViewBinding(ZbDesignDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that holds these ids. The quoted strings name the field or method
   * that needed the view, and they only appear in the exception thrown when an id is missing or a
   * view's class does not match.
   */
  public ZbDesignDetailActivity_ViewBinding(final ZbDesignDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtEngineerDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_title, "field 'mTxtEngineerDetailTitle'", TextView.class);
    target.mTxtTaskDetailViewNum = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_view_num, "field 'mTxtTaskDetailViewNum'", TextView.class);
    target.mTxtEngineerDetailMoney = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_money, "field 'mTxtEngineerDetailMoney'", TextView.class);
    target.mCbViewEngineer = Utils.findRequiredViewAsType(source, R.id.cb_view_engineer, "field 'mCbViewEngineer'", ConvenientBanner.class);
    // Clickable views take two steps. A plain lookup gives a View the listener can use whatever
    // its class, then a checked cast to ImageView fills the activity field.
    view = Utils.findRequiredView(source, R.id.img_engineer_back, "field 'mImgEngineerBack' and method 'onViewClicked'");
    target.mImgEngineerBack = Utils.castView(view, R.id.img_engineer_back, "field 'mImgEngineerBack'", ImageView.class);
    viewImgEngineerBack = view;
    // Each view gets its own debouncing wrapper, so a quick burst of taps reaches the activity
    // once instead of several times. The anonymous class captures target, which is why unbind must
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view ends up in the same method, which receives the clicked view and has
        // to tell the views apart itself.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_engineer_share, "field 'mImgEngineerShare' and method 'onViewClicked'");
    target.mImgEngineerShare = Utils.castView(view, R.id.img_engineer_share, "field 'mImgEngineerShare'", ImageView.class);
    viewImgEngineerShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtEngineerPackageContent = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package_content, "field 'mTxtEngineerPackageContent'", TextView.class);
    target.mTxtEngineerProjectType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_project_type, "field 'mTxtEngineerProjectType'", TextView.class);
    target.mTxtEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_engineer_pay_method, "field 'mTxtEngineerPayMethod'", TextView.class);
    target.mTxtEngineerDeadline = Utils.findRequiredViewAsType(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
    target.mTxtEngineerDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail, "field 'mTxtEngineerDetail'", TextView.class);
    target.mTxtEngineerQualification = Utils.findRequiredViewAsType(source, R.id.txt_engineer_qualification, "field 'mTxtEngineerQualification'", TextView.class);
    target.mTxtEngineerTimeRequire = Utils.findRequiredViewAsType(source, R.id.txt_engineer_time_require, "field 'mTxtEngineerTimeRequire'", TextView.class);
    target.mTxtEngineerInvoice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_invoice, "field 'mTxtEngineerInvoice'", TextView.class);
    target.mTxtEngineerAchieve = Utils.findRequiredViewAsType(source, R.id.txt_engineer_achieve, "field 'mTxtEngineerAchieve'", TextView.class);
    target.mTxtEngineerAddress = Utils.findRequiredViewAsType(source, R.id.txt_engineer_address, "field 'mTxtEngineerAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_engineer_check, "field 'mBtnEngineerCheck' and method 'onViewClicked'");
    target.mBtnEngineerCheck = Utils.castView(view, R.id.btn_engineer_check, "field 'mBtnEngineerCheck'", Button.class);
    viewBtnEngineerCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
    // The checkbox gets a click listener, not a checked-change one. Its handler runs on user taps
    // but not when code calls setChecked.
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    viewCbCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListZbDetailChat = Utils.findRequiredViewAsType(source, R.id.list_zb_detail_chat, "field 'mListZbDetailChat'", NoScrollListView.class);
    // Bound only for its click, so there is no cast and no activity field, and the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.txt_zb_detail_ask, "method 'onViewClicked'");
    viewTxtZbDetailAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_zb_detail_ask2, "method 'onViewClicked'");
    viewTxtZbDetailAsk2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZbDesignDetailActivity target = this.target;
    // Unbind can run only once per binding: the first call clears target, so any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields lets the views be collected while the activity object lives on.
    // Any later use of these fields in the activity then fails with a NullPointerException instead
    // of touching stale views.
    target.mTxtEngineerDetailTitle = null;
    target.mTxtTaskDetailViewNum = null;
    target.mTxtEngineerDetailMoney = null;
    target.mCbViewEngineer = null;
    target.mImgEngineerBack = null;
    target.mImgEngineerShare = null;
    target.mTxtEngineerPackageContent = null;
    target.mTxtEngineerProjectType = null;
    target.mTxtEngineerPayMethod = null;
    target.mTxtEngineerDeadline = null;
    target.mTxtEngineerDetail = null;
    target.mTxtEngineerQualification = null;
    target.mTxtEngineerTimeRequire = null;
    target.mTxtEngineerInvoice = null;
    target.mTxtEngineerAchieve = null;
    target.mTxtEngineerAddress = null;
    target.mBtnEngineerCheck = null;
    target.mCbCollect = null;
    target.mListZbDetailChat = null;

    // Detaching each listener drops the captured target, breaking the view-to-activity reference,
    // and the view field is then cleared too.
    viewImgEngineerBack.setOnClickListener(null);
    viewImgEngineerBack = null;

    viewImgEngineerShare.setOnClickListener(null);
    viewImgEngineerShare = null;

    viewCbCollect.setOnClickListener(null);
    viewCbCollect = null;

    viewBtnEngineerCheck.setOnClickListener(null);
    viewBtnEngineerCheck = null;

    viewTxtZbDetailAsk.setOnClickListener(null);
    viewTxtZbDetailAsk = null;

    viewTxtZbDetailAsk2.setOnClickListener(null);
    viewTxtZbDetailAsk2 = null;
  }
}
