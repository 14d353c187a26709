/*
 * Wires the views of a talent personal-detail screen into fields of an
 * MtTalentPersonalDetailActivity and routes clicks on five of them to the activity's
 * onViewClicked. The constructor looks up each view by resource id in a source view, casts it to
 * the field's widget type and assigns it on the target. It also keeps the five clickable views
 * here so their listeners can be removed later. unbind may be called at most once after
 * construction: it nulls every assigned field on the activity, detaches the listeners and drops
 * the stored views.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Implements Butter Knife's Unbinder so the owner can release all bindings through a single unbind
 * call.
 */
public class MtTalentPersonalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; set in the constructor and cleared by unbind, so a null value
   * marks this binding as already released.
   */
  private MtTalentPersonalDetailActivity target;

  /**
   * Clickable view held only so unbind can clear its click listener; the other four View fields
   * below play the same role.
   */
  private View btnTalentCheckView;

  private View cbCollectView;

  private View ivShareView;

  private View txtPersonalInviteView;

  private View rlContactCallView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current window content; call this only after the activity has set its content view.
   */
  public MtTalentPersonalDetailActivity_ViewBinding(
      MtTalentPersonalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the lookups can run against any view tree that holds these ids. Each
   * lookup throws if its id is absent, so a layout missing any of them fails here rather than
   * leaving a null field.
   */
  public MtTalentPersonalDetailActivity_ViewBinding(final MtTalentPersonalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the error message thrown when the id cannot be found
    // or the view has the wrong type.
    target.mTxtTaskDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_title, "field 'mTxtTaskDetailTitle'", TextView.class);
    target.mTxtTaskDetailMoney = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_money, "field 'mTxtTaskDetailMoney'", TextView.class);
    target.mTxtTaskDetailWorkers = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_workers, "field 'mTxtTaskDetailWorkers'", TextView.class);
    target.mTxtTaskDetailUpdate = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_update, "field 'mTxtTaskDetailUpdate'", TextView.class);
    target.mTxtTaskDetailViewNum = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_view_num, "field 'mTxtTaskDetailViewNum'", TextView.class);
    target.mTxtTalentTaskEducation = Utils.findRequiredViewAsType(source, R.id.txt_talent_task_education, "field 'mTxtTalentTaskEducation'", TextView.class);
    target.mTxtTalentTaskJob = Utils.findRequiredViewAsType(source, R.id.txt_talent_task_job, "field 'mTxtTalentTaskJob'", TextView.class);
    target.mTxtTalentTaskKinds = Utils.findRequiredViewAsType(source, R.id.txt_talent_task_kinds, "field 'mTxtTalentTaskKinds'", TextView.class);
    target.mTxtMtTalentExpectArea = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_expect_area, "field 'mTxtMtTalentExpectArea'", TextView.class);
    target.mTxtMtTalentNowArea = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_now_area, "field 'mTxtMtTalentNowArea'", TextView.class);
    target.mTxtMtTalentContent = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_content, "field 'mTxtMtTalentContent'", TextView.class);
    target.mRvMtTalentCert = Utils.findRequiredViewAsType(source, R.id.rv_mt_talent_cert, "field 'mRvMtTalentCert'", RecyclerView.class);
    target.mRvMtTalentAchieve = Utils.findRequiredViewAsType(source, R.id.rv_mt_talent_achieve, "field 'mRvMtTalentAchieve'", RecyclerView.class);
    // Clickable views are fetched as plain View first so the same reference can be cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_talent_check, "field 'mBtnTalentCheck' and method 'onViewClicked'");

    target.mBtnTalentCheck = Utils.castView(view,R.id.btn_talent_check, "field 'mBtnTalentCheck'", Button.class);
    btnTalentCheckView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so rapid taps reach onViewClicked once. The passed view lets the activity
    // tell the five click sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtMtTalentCertName = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_cert_name, "field 'mTxtMtTalentCertName'", TextView.class);
    target.mTxtMtContactName = Utils.findRequiredViewAsType(source, R.id.txt_mt_contact_name, "field 'mTxtMtContactName'", TextView.class);
    target.mTxtMtContactStyle = Utils.findRequiredViewAsType(source, R.id.txt_mt_contact_style, "field 'mTxtMtContactStyle'", TextView.class);
    target.mLlContactShow = Utils.findRequiredViewAsType(source, R.id.ll_contact_show, "field 'mLlContactShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");

    // The CheckBox gets a click listener rather than a checked-change listener, so onViewClicked
    // runs after the toggle caused by a tap but not when code changes the checked state.
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    cbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");

    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mTxtTaskDetailType = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_type, "field 'mTxtTaskDetailType'", TextView.class);
    target.mTxtTaskDetailMoneyTip = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_money_tip, "field 'mTxtTaskDetailMoneyTip'", TextView.class);
    target.mNoticeWarning = Utils.findRequiredViewAsType(source, R.id.notice_warning, "field 'mNoticeWarning'", TextView.class);
    target.mImgMtCallTip = Utils.findRequiredViewAsType(source, R.id.img_mt_call_tip, "field 'mImgMtCallTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_personal_invite, "field 'mImgPersonalInvite' and method 'onViewClicked'");

    // The view under this id is cast as an ImageView, so the layout must declare it as one or the
    // cast throws.
    target.mImgPersonalInvite = Utils.castView(view, R.id.txt_personal_invite, "field 'mImgPersonalInvite'", ImageView.class);
    txtPersonalInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_call, "field 'mRlContactCall' and method 'onViewClicked'");

    target.mRlContactCall = Utils.castView(view, R.id.rl_contact_call, "field 'mRlContactCall'", RelativeLayout.class);
    rlContactCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgisAuthentication = Utils.findRequiredViewAsType(source, R.id.img_isAuthentication, "field 'mImgisAuthentication'", ImageView.class);
  }

  @Override
  public void unbind() {
    MtTalentPersonalDetailActivity target = this.target;
    // A second unbind reaches this check because the first call nulled target, and it fails here
    // instead of dereferencing the cleared stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the instance counts as released even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields lets the views be released with the window while the activity
    // object may live on; any later use of these fields in the activity sees null.
    target.mTxtTaskDetailTitle = null;
    target.mTxtTaskDetailMoney = null;
    target.mTxtTaskDetailWorkers = null;
    target.mTxtTaskDetailUpdate = null;
    target.mTxtTaskDetailViewNum = null;
    target.mTxtTalentTaskEducation = null;
    target.mTxtTalentTaskJob = null;
    target.mTxtTalentTaskKinds = null;
    target.mTxtMtTalentExpectArea = null;
    target.mTxtMtTalentNowArea = null;
    target.mTxtMtTalentContent = null;
    target.mRvMtTalentCert = null;
    target.mRvMtTalentAchieve = null;
    target.mBtnTalentCheck = null;
    target.mTxtMtTalentCertName = null;
    target.mTxtMtContactName = null;
    target.mTxtMtContactStyle = null;
    target.mLlContactShow = null;
    target.mCbCollect = null;
    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mIvShare = null;
    target.mRl = null;
    target.mTxtTaskDetailType = null;
    target.mTxtTaskDetailMoneyTip = null;
    target.mNoticeWarning = null;
    target.mImgMtCallTip = null;
    target.mImgPersonalInvite = null;
    target.mRlContactCall = null;
    target.mImgisAuthentication = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener captured.
    btnTalentCheckView.setOnClickListener(null);
    btnTalentCheckView = null;
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    txtPersonalInviteView.setOnClickListener(null);
    txtPersonalInviteView = null;
    rlContactCallView.setOnClickListener(null);
    rlContactCallView = null;
  }
}
