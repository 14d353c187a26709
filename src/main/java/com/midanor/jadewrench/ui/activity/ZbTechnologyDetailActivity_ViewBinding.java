/*
 * Binds the views of a detail screen to fields on ZbTechnologyDetailActivity and routes clicks on
 * seven of those views to the activity's single onViewClicked method. The constructor looks up
 * each view by id under a root view, casts it to the field's type and attaches a debouncing
 * listener where a click handler is wanted. It keeps its own references to the clicked views so
 * that unbind can later detach the listeners. unbind clears the activity's fields and listeners
 * and may be called once per binding.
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

public class ZbTechnologyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private ZbTechnologyDetailActivity target;

  /**
   * These seven references exist only so unbind can remove the click listeners; the activity never
   * sees them.
   */
  private View mAddressView;

  private View mCollectView;

  private View mCheckView;

  private View mBackView;

  private View mShareView;

  private View mAskView;

  private View mAskView2;

  public ZbTechnologyDetailActivity_ViewBinding(ZbTechnologyDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZbTechnologyDetailActivity_ViewBinding(final ZbTechnologyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.mCbViewEngineer = Utils.findRequiredViewAsType(source, R.id.cb_view_engineer, "field 'mCbViewEngineer'", ConvenientBanner.class);
    target.mTxtEngineerDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_title, "field 'mTxtEngineerDetailTitle'", TextView.class);
    target.mTxtEngineerDetailMoney = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_money, "field 'mTxtEngineerDetailMoney'", TextView.class);
    target.mTxtTaskDetailViewNum = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_view_num, "field 'mTxtTaskDetailViewNum'", TextView.class);
    target.mTxtEngineerTimeRequire = Utils.findRequiredViewAsType(source, R.id.txt_engineer_time_require, "field 'mTxtEngineerTimeRequire'", TextView.class);
    target.mTxtEngineerInvoice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_invoice, "field 'mTxtEngineerInvoice'", TextView.class);
    target.mTxtEngineerProjectType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_project_type, "field 'mTxtEngineerProjectType'", TextView.class);
    target.mTxtEngineerProjectName = Utils.findRequiredViewAsType(source, R.id.txt_engineer_project_name, "field 'mTxtEngineerProjectName'", TextView.class);
    target.mTxtEngineerPackageContent = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package_content, "field 'mTxtEngineerPackageContent'", TextView.class);
    target.mTxtEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_engineer_pay_method, "field 'mTxtEngineerPayMethod'", TextView.class);
    target.mTxtEngineerDeadline = Utils.findRequiredViewAsType(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
    target.mTxtEngineerDetail =Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail, "field 'mTxtEngineerDetail'", TextView.class);

    // The address view is both a field and a click target, so it is looked up once, then cast
    // separately and stored for unbind.
    view = Utils.findRequiredView(source, R.id.txt_engineer_address, "field 'mTxtEngineerAddress' and method 'onViewClicked'");
    target.mTxtEngineerAddress = Utils.castView(view, R.id.txt_engineer_address, "field 'mTxtEngineerAddress'", TextView.class);
    mAddressView = view;
    // Every listener in this constructor forwards to the same onViewClicked(v), so the activity
    // must tell the views apart by the id of v; the debouncing base class ignores rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // These two lists are only assigned; their adapters and layout managers are set elsewhere.
    target.mRvEngineerOrder = Utils.findRequiredViewAsType(source, R.id.rv_engineer_order, "field 'mRvEngineerOrder'", RecyclerView.class);
    target.mRvEngineerEnvironment = Utils.findRequiredViewAsType(source, R.id.rv_engineer_environment, "field 'mRvEngineerEnvironment'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
    // The favourite checkbox takes its clicks through onViewClicked too, so any checked-state
    // logic lives in the activity.
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    mCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_engineer_check, "field 'mBtnEngineerCheck' and method 'onViewClicked'");
    target.mBtnEngineerCheck = Utils.castView(view, R.id.btn_engineer_check, "field 'mBtnEngineerCheck'", Button.class);
    mCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.mListZbDetailChat = Utils.findRequiredViewAsType(source, R.id.list_zb_detail_chat, "field 'mListZbDetailChat'", NoScrollListView.class);

    // The back, share and two ask views have no field on the activity and are reached only through
    // their click listeners.
    view = Utils.findRequiredView(source, R.id.img_engineer_back, "method 'onViewClicked'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_engineer_share, "method 'onViewClicked'");
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.txt_zb_detail_ask, "method 'onViewClicked'");
    mAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.txt_zb_detail_ask2, "method 'onViewClicked'");
    mAskView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZbTechnologyDetailActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a failure below still leaves the binding marked
    // as released.
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the binding is released.
    target.mCbViewEngineer = null;
    target.mTxtEngineerDetailTitle = null;
    target.mTxtEngineerDetailMoney = null;
    target.mTxtTaskDetailViewNum = null;
    target.mTxtEngineerTimeRequire = null;
    target.mTxtEngineerInvoice = null;
    target.mTxtEngineerProjectType = null;
    target.mTxtEngineerProjectName = null;
    target.mTxtEngineerPackageContent = null;
    target.mTxtEngineerPayMethod = null;
    target.mTxtEngineerDeadline = null;
    target.mTxtEngineerDetail = null;
    target.mTxtEngineerAddress = null;
    target.mRvEngineerOrder = null;
    target.mRvEngineerEnvironment = null;
    target.mCbCollect = null;
    target.mBtnEngineerCheck = null;
    target.mListZbDetailChat = null;

    // Detaching each listener removes the views' hold on the anonymous listeners, which capture
    // the activity.
    mAddressView.setOnClickListener(null);
    mAddressView = null;
    mCollectView.setOnClickListener(null);
    mCollectView = null;
    mCheckView.setOnClickListener(null);
    mCheckView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
    mAskView.setOnClickListener(null);
    mAskView = null;
    mAskView2.setOnClickListener(null);
    mAskView2 = null;
  }
}
