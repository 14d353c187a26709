/*
 * Wires the tender-detail activity to its layout. The constructor finds each required widget under
 * a root view, casts it and stores it into the activity's fields. It also hooks seven clickable
 * views to the activity's single onViewClicked handler through debouncing listeners. The activity
 * and those seven views are kept in this object's own fields, so that unbind can later null the
 * activity's widget fields and detach the listeners. Construct it once, after the layout is in
 * place, and call unbind at most once, because a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class MtEngineerTenderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private MtEngineerTenderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the address text; each of the other
   * view fields below does the same for its own view.
   */
  private View viewTxtEngineerAddress;

  private View viewImgEngineerBack;

  private View viewCbCollect;

  private View viewImgEngineerShare;

  private View viewBtnEngineerCheck;

  private View viewTxtZbDetailAsk;

  private View viewTxtZbDetailAsk2;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * content view; calling this before the layout is set makes the first lookup throw.
   */
  public MtEngineerTenderDetailActivity_ViewBinding(MtEngineerTenderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtEngineerTenderDetailActivity_ViewBinding(final MtEngineerTenderDetailActivity target,
      View source) {
    this.target = target;

    // A single reused holder that carries each clickable view from its lookup to its cast and then
    // to its listener setup.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent or the view is not of the given class. A layout change that drops or retypes a
    // widget therefore fails here, at bind time, rather than later when the field is used.
    target.mCbViewEngineer = Utils.findRequiredViewAsType(source, R.id.cb_view_engineer, "field 'mCbViewEngineer'", ConvenientBanner.class);
    target.mTxtEngineerDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_title, "field 'mTxtEngineerDetailTitle'", TextView.class);
    target.mTxtEngineerDetailMoney = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_money, "field 'mTxtEngineerDetailMoney'", TextView.class);
    target.mTxtTaskDetailViewNum = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_view_num, "field 'mTxtTaskDetailViewNum'", TextView.class);
    target.mTxtEngineerPackageContent = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package_content, "field 'mTxtEngineerPackageContent'", TextView.class);
    target.mTxtEngineerDetailPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_package, "field 'mTxtEngineerDetailPackage'", TextView.class);
    target.mTxtEngineerDetailTime = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_time, "field 'mTxtEngineerDetailTime'", TextView.class);
    target.mTxtEngineerDetailType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_detail_type, "field 'mTxtEngineerDetailType'", TextView.class);
    target.mTxtEngineerBroad = Utils.findRequiredViewAsType(source, R.id.txt_engineer_broad, "field 'mTxtEngineerBroad'", TextView.class);
    target.mTxtEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_engineer_pay_method, "field 'mTxtEngineerPayMethod'", TextView.class);
    target.mTxtEngineerDeadline = Utils.findRequiredViewAsType(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
    target.mTxtEngineerPractice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_practice, "field 'mTxtEngineerPractice'", TextView.class);
    target.mTxtEngineerQualification = Utils.findRequiredViewAsType(source, R.id.txt_engineer_qualification, "field 'mTxtEngineerQualification'", TextView.class);
    target.mTxtEngineerAchieve = Utils.findRequiredViewAsType(source, R.id.txt_engineer_achieve, "field 'mTxtEngineerAchieve'", TextView.class);
    target.mTxtEngineerSincerity = Utils.findRequiredViewAsType(source, R.id.txt_engineer_sincerity, "field 'mTxtEngineerSincerity'", TextView.class);
    target.mTxtEngineerTax = Utils.findRequiredViewAsType(source, R.id.txt_engineer_tax, "field 'mTxtEngineerTax'", TextView.class);
    target.mTxtEngineerBond = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bond, "field 'mTxtEngineerBond'", TextView.class);
    // Clickable views are first found untyped, so that one reference can be cast for the field and
    // also kept for the listener; the quoted description names both the field and the handler for
    // error messages.
    view = Utils.findRequiredView(source, R.id.txt_engineer_address, "field 'mTxtEngineerAddress' and method 'onViewClicked'");
    target.mTxtEngineerAddress = Utils.castView(view, R.id.txt_engineer_address, "field 'mTxtEngineerAddress'", TextView.class);
    viewTxtEngineerAddress = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the seven
    // sources apart by the clicked view, for example by its id. DebouncingOnClickListener drops
    // any click on any debouncing listener that arrives before the previous click's re-enable has
    // run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvEngineerOrder = Utils.findRequiredViewAsType(source, R.id.rv_engineer_order, "field 'mRvEngineerOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_engineer_back, "field 'mImgEngineerBack' and method 'onViewClicked'");
    target.mImgEngineerBack = Utils.castView(view, R.id.img_engineer_back, "field 'mImgEngineerBack'", ImageView.class);
    viewImgEngineerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    viewCbCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_engineer_share, "field 'mImgEngineerShare' and method 'onViewClicked'");
    target.mImgEngineerShare = Utils.castView(view, R.id.img_engineer_share, "field 'mImgEngineerShare'", ImageView.class);
    viewImgEngineerShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // The two ask views have no field in the activity, so only the click listener is wired; the
    // lookup is untyped and its description mentions just the method.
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
   * Releases every view reference this binding set up; afterwards the activity's widget fields are
   * null and must not be used.
   */
  @Override
  public void unbind() {
    MtEngineerTenderDetailActivity target = this.target;
    // Without this guard, a second call would reach the view fields below, which are already null,
    // and fail on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above catches any later call even if a
    // step below throws.
    this.target = null;

    target.mCbViewEngineer = null;
    target.mTxtEngineerDetailTitle = null;
    target.mTxtEngineerDetailMoney = null;
    target.mTxtTaskDetailViewNum = null;
    target.mTxtEngineerPackageContent = null;
    target.mTxtEngineerDetailPackage = null;
    target.mTxtEngineerDetailTime = null;
    target.mTxtEngineerDetailType = null;
    target.mTxtEngineerBroad = null;
    target.mTxtEngineerPayMethod = null;
    target.mTxtEngineerDeadline = null;
    target.mTxtEngineerPractice = null;
    target.mTxtEngineerQualification = null;
    target.mTxtEngineerAchieve = null;
    target.mTxtEngineerSincerity = null;
    target.mTxtEngineerTax = null;
    target.mTxtEngineerBond = null;
    target.mTxtEngineerAddress = null;
    target.mRvEngineerOrder = null;
    target.mImgEngineerBack = null;
    target.mCbCollect = null;
    target.mImgEngineerShare = null;
    target.mBtnEngineerCheck = null;
    target.mTxtEngineerSigner = null;
    target.mListZbDetailChat = null;

    // Each anonymous listener captures the activity, so removing it from the view means a view
    // that outlives the activity no longer keeps the activity reachable.
    viewTxtEngineerAddress.setOnClickListener(null);
    viewTxtEngineerAddress = null;
    viewImgEngineerBack.setOnClickListener(null);
    viewImgEngineerBack = null;
    viewCbCollect.setOnClickListener(null);
    viewCbCollect = null;
    viewImgEngineerShare.setOnClickListener(null);
    viewImgEngineerShare = null;
    viewBtnEngineerCheck.setOnClickListener(null);
    viewBtnEngineerCheck = null;
    viewTxtZbDetailAsk.setOnClickListener(null);
    viewTxtZbDetailAsk = null;
    viewTxtZbDetailAsk2.setOnClickListener(null);
    viewTxtZbDetailAsk2 = null;
  }
}
