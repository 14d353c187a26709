/*
 * Looks up every view the talent detail screen needs from a root view, stores each one in the
 * activity's fields, and gives seven clickable views a click listener that forwards to the
 * activity's onViewClicked. The constructor does all lookups and listener setup at once, and
 * unbind later reverses both, so the two must be paired: bind once, unbind once. Views that only
 * receive clicks and have no activity field are still kept here so their listeners can be removed.
 * The target field is the shared state: it is non-null between binding and unbind, and null
 * afterwards.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtMyTalentPersonalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats null as "already unbound".
   */
  private MtMyTalentPersonalDetailActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener, including the
   * four (share, update, delete, call) that the activity has no field for.
   */
  private View viewCbCollect;

  private View viewRecruitResumeAgree;

  private View viewRecruitResumeRefuse;

  private View viewShare;

  private View viewResumeUpdate;

  private View viewResumeDelete;

  private View viewContactCall;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public MtMyTalentPersonalDetailActivity_ViewBinding(MtMyTalentPersonalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtMyTalentPersonalDetailActivity_ViewBinding(
        final MtMyTalentPersonalDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is absent or the view has a different type;
    // the quoted description is what appears in that error message.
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
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance is stored and gets the listener.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    viewCbCollect = view;
    // The debouncing listener lets rapid repeated taps run doClick only once, instead of calling
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same handler and pass the clicked view, so the activity
        // tells them apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.mLlDetailStatus = Utils.findRequiredViewAsType(source, R.id.ll_detail_status, "field 'mLlDetailStatus'", LinearLayout.class);
    target.mTxtTaskDetailMoneyTip = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_money_tip, "field 'mTxtTaskDetailMoneyTip'", TextView.class);
    target.mTxtRecruitResumeContact = Utils.findRequiredViewAsType(source, R.id.txt_recruit_resume_contact, "field 'mTxtRecruitResumeContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_recruit_resume_agree, "field 'mTxtRecruitResumeAgree' and method 'onViewClicked'");
    target.mTxtRecruitResumeAgree = Utils.castView(view, R.id.txt_recruit_resume_agree, "field 'mTxtRecruitResumeAgree'", TextView.class);
    viewRecruitResumeAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recruit_resume_refuse, "field 'mTxtRecruitResumeRefuse' and method 'onViewClicked'");
    target.mTxtRecruitResumeRefuse = Utils.castView(view, R.id.txt_recruit_resume_refuse, "field 'mTxtRecruitResumeRefuse'", TextView.class);
    viewRecruitResumeRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlDetailStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_detail_status2, "field 'mLlDetailStatus2'", LinearLayout.class);
    target.mTxtMtContactName = Utils.findRequiredViewAsType(source, R.id.txt_mt_contact_name, "field 'mTxtMtContactName'", TextView.class);
    target.mTxtMtContactStyle = Utils.findRequiredViewAsType(source, R.id.txt_mt_contact_style, "field 'mTxtMtContactStyle'", TextView.class);
    target.mLlDetailStatus3 = Utils.findRequiredViewAsType(source, R.id.ll_detail_status3, "field 'mLlDetailStatus3'", LinearLayout.class);
    target.mImgisAuthentication = Utils.findRequiredViewAsType(source, R.id.img_isAuthentication, "field 'mImgisAuthentication'", ImageView.class);
    // Share, update, delete and call are bound only for clicks; their description names just the
    // method, because no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_resume_update, "method 'onViewClicked'");
    viewResumeUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_resume_delete, "method 'onViewClicked'");
    viewResumeDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_call, "method 'onViewClicked'");
    viewContactCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtMyTalentPersonalDetailActivity target = this.target;
    // A second unbind, or one after a failed bind, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if it is interrupted, a repeated call hits the guard
    // above.
    this.target = null;

    // Dropping these references keeps the activity from holding views after its layout is gone.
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
    target.mCbCollect = null;
    target.mLlDetailStatus = null;
    target.mTxtTaskDetailMoneyTip = null;
    target.mTxtRecruitResumeContact = null;
    target.mTxtRecruitResumeAgree = null;
    target.mTxtRecruitResumeRefuse = null;
    target.mLlDetailStatus2 = null;
    target.mTxtMtContactName = null;
    target.mTxtMtContactStyle = null;
    target.mLlDetailStatus3 = null;
    target.mImgisAuthentication = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity.
    viewCbCollect.setOnClickListener(null);
    viewCbCollect = null;
    viewRecruitResumeAgree.setOnClickListener(null);
    viewRecruitResumeAgree = null;
    viewRecruitResumeRefuse.setOnClickListener(null);
    viewRecruitResumeRefuse = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewResumeUpdate.setOnClickListener(null);
    viewResumeUpdate = null;
    viewResumeDelete.setOnClickListener(null);
    viewResumeDelete = null;
    viewContactCall.setOnClickListener(null);
    viewContactCall = null;
  }
}
