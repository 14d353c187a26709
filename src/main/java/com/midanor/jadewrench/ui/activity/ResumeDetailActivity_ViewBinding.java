/*
 * Binds the views of a resume detail screen into fields of ResumeDetailActivity with ButterKnife
 * helpers, and wires five of those views to the activity's onClick. The constructor looks up each
 * view by id under one source view and stores it in the matching activity field. For the clickable
 * views it also keeps the view here and attaches a debouncing listener. unbind reverses this: it
 * nulls each activity field, detaches the five listeners and drops the activity reference. It may
 * run only once per binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class ResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null once unbind has run, which is how a second unbind call is
   * detected.
   */
  private ResumeDetailActivity target;

  /**
   * The five view fields below keep the clickable views, so unbind can still remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View mIvLeftView;

  private View mTvTitleView;

  private View mEdtContactNumberView;

  private View mCbCollectView;

  private View mTvJobInviteView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the layout must already be set or the required lookups fail.
   */
  public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Utils throws when an id is missing under source or the view is
   * not of the expected class, and the description string names the field (and method) in that
   * error.
   */
  public ResumeDetailActivity_ViewBinding(final ResumeDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a click listener is found untyped first and then cast, so
    // the same instance goes into the activity field, the keeper field here and the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    mIvLeftView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has run the
    // reset it posts after a click, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners forward to the same target.onClick, so one method receives clicks
        // from every wired view and only v tells which one was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    mTvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step and keeps no reference in this class.
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_contact_number, "field 'mEdtContactNumber' and method 'onClick'");
    target.mEdtContactNumber = Utils.castView(view, R.id.edt_contact_number, "field 'mEdtContactNumber'", TextView.class);
    mEdtContactNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtComeFrom = Utils.findRequiredViewAsType(source, R.id.edt_come_from, "field 'mEdtComeFrom'", TextView.class);
    target.mEdtTeamNum = Utils.findRequiredViewAsType(source, R.id.edt_team_num, "field 'mEdtTeamNum'", TextView.class);
    target.mFl1 = Utils.findRequiredViewAsType(source, R.id.fl_1, "field 'mFl1'", FrameLayout.class);
    target.edtGoodWorkType = Utils.findRequiredViewAsType(source, R.id.edt_good_work_type, "field 'edtGoodWorkType'", TextView.class);
    target.mEdtWorkArea = Utils.findRequiredViewAsType(source, R.id.edt_work_area, "field 'mEdtWorkArea'", TextView.class);
    target.mEdtDevice = Utils.findRequiredViewAsType(source, R.id.edt_device, "field 'mEdtDevice'", TextView.class);
    target.mFl2 = Utils.findRequiredViewAsType(source, R.id.fl_2, "field 'mFl2'", FrameLayout.class);
    target.mTvWorkHistory1 = Utils.findRequiredViewAsType(source, R.id.tv_work_history1, "field 'mTvWorkHistory1'", TextView.class);
    target.mTvWorkHistory2 = Utils.findRequiredViewAsType(source, R.id.tv_work_history2, "field 'mTvWorkHistory2'", TextView.class);
    target.mTvWorkHistory3 = Utils.findRequiredViewAsType(source, R.id.tv_work_history3, "field 'mTvWorkHistory3'", TextView.class);
    target.mFl3 = Utils.findRequiredViewAsType(source, R.id.fl_3, "field 'mFl3'", FrameLayout.class);
    target.mFl4 = Utils.findRequiredViewAsType(source, R.id.fl_4, "field 'mFl4'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onClick'");
    // For a CheckBox, Android toggles the checked state before the click listener runs, so onClick
    // sees the new state of mCbCollect.
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    mCbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_invite, "field 'mTvJobInvite' and method 'onClick'");
    target.mTvJobInvite = Utils.castView(view, R.id.tv_job_invite, "field 'mTvJobInvite'", TextView.class);
    mTvJobInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlComefrom = Utils.findRequiredViewAsType(source, R.id.ll_comefrom, "field 'mLlComefrom'", LinearLayout.class);
    target.mLlGoodWorkType = Utils.findRequiredViewAsType(source, R.id.ll_good_work_type, "field 'mLlGoodWorkType'", LinearLayout.class);
    target.mLlWorkArea = Utils.findRequiredViewAsType(source, R.id.ll_work_area, "field 'mLlWorkArea'", LinearLayout.class);
    target.mllWorkHistory1 = Utils.findRequiredViewAsType(source, R.id.ll_work_history1, "field 'mllWorkHistory1'", LinearLayout.class);
    target.mllWorkHistory2 = Utils.findRequiredViewAsType(source, R.id.ll_work_history2, "field 'mllWorkHistory2'", LinearLayout.class);
    target.mllWorkHistory3 = Utils.findRequiredViewAsType(source, R.id.ll_work_history3, "field 'mllWorkHistory3'", LinearLayout.class);
    target.mllTeamNum = Utils.findRequiredViewAsType(source, R.id.ll_team_num, "field 'mllTeamNum'", LinearLayout.class);
    target.mllDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mllDevice'", LinearLayout.class);
    target.mIvWorkPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_work_photo1, "field 'mIvWorkPhoto1'", ImageView.class);
    target.mIvWorkPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_work_photo2, "field 'mIvWorkPhoto2'", ImageView.class);
    target.mIvWorkPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_work_photo3, "field 'mIvWorkPhoto3'", ImageView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
    target.mTvResumentName = Utils.findRequiredViewAsType(source, R.id.tv_resument_name, "field 'mTvResumentName'", TextView.class);
    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'mTvContent1'", TextView.class);
    target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
    target.mTvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'mTvContent3'", TextView.class);
    target.mListInformation = Utils.findRequiredViewAsType(source, R.id.list_information, "field 'mListInformation'", NoScrollListView.class);
    target.mLlCert1 = Utils.findRequiredViewAsType(source, R.id.ll_cert1, "field 'mLlCert1'", LinearLayout.class);
    target.mLlCert2 = Utils.findRequiredViewAsType(source, R.id.ll_cert2, "field 'mLlCert2'", LinearLayout.class);
    target.mLlCert3 = Utils.findRequiredViewAsType(source, R.id.ll_cert3, "field 'mLlCert3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is read and cleared before any field is touched, so a second call throws
    // IllegalStateException instead of running the cleanup again.
    ResumeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity holds no views after
    // unbinding and any later read of these fields gets null.
    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mEdtContactName = null;
    target.mEdtContactNumber = null;
    target.mEdtComeFrom = null;
    target.mEdtTeamNum = null;
    target.mFl1 = null;
    target.edtGoodWorkType = null;
    target.mEdtWorkArea = null;
    target.mEdtDevice = null;
    target.mFl2 = null;
    target.mTvWorkHistory1 = null;
    target.mTvWorkHistory2 = null;
    target.mTvWorkHistory3 = null;
    target.mFl3 = null;
    target.mFl4 = null;
    target.mCbCollect = null;
    target.mTvJobInvite = null;
    target.mLlComefrom = null;
    target.mLlGoodWorkType = null;
    target.mLlWorkArea = null;
    target.mllWorkHistory1 = null;
    target.mllWorkHistory2 = null;
    target.mllWorkHistory3 = null;
    target.mllTeamNum = null;
    target.mllDevice = null;
    target.mIvWorkPhoto1 = null;
    target.mIvWorkPhoto2 = null;
    target.mIvWorkPhoto3 = null;
    target.mTvName1 = null;
    target.mTvName2 = null;
    target.mTvName3 = null;
    target.mTvResumentName = null;
    target.mTvContent1 = null;
    target.mTvContent2 = null;
    target.mTvContent3 = null;
    target.mListInformation = null;
    target.mLlCert1 = null;
    target.mLlCert2 = null;
    target.mLlCert3 = null;

    // The listeners must be removed because each anonymous listener captures the activity through
    // the final target parameter, so the views would otherwise keep the activity reachable.
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mTvTitleView.setOnClickListener(null);
    mTvTitleView = null;
    mEdtContactNumberView.setOnClickListener(null);
    mEdtContactNumberView = null;
    mCbCollectView.setOnClickListener(null);
    mCbCollectView = null;
    mTvJobInviteView.setOnClickListener(null);
    mTvJobInviteView = null;
  }
}
