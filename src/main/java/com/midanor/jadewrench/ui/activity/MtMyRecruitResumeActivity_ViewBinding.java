/*
 * Binds the resume activity's views to its fields by id. Clicks on the three status tabs and the
 * close button are routed to the activity's onViewClicked. Each lookup fails with an exception
 * naming the field if the id is missing or the view has the wrong type. The clickable views are
 * kept so unbind can drop their listeners, and unbind nulls every bound field, so the activity
 * must not use them afterwards.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtMyRecruitResumeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a second unbind finds null and throws.
   */
  private MtMyRecruitResumeActivity target;

  private View clickableStatus1;
  private View clickableStatus2;
  private View clickableStatus3;
  private View clickableClose;

  public MtMyRecruitResumeActivity_ViewBinding(MtMyRecruitResumeActivity target) {
    // Binding to an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MtMyRecruitResumeActivity_ViewBinding(final MtMyRecruitResumeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_mt_resume_status1, "field 'mTxtMtResumeStatus1' and method 'onViewClicked'");
    target.mTxtMtResumeStatus1 = Utils.castView(view, R.id.txt_mt_resume_status1, "field 'mTxtMtResumeStatus1'", TextView.class);
    clickableStatus1 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap on a tab
    // normally calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.txt_mt_resume_status2, "field 'mTxtMtResumeStatus2' and method 'onViewClicked'");
    target.mTxtMtResumeStatus2 = Utils.castView(view, R.id.txt_mt_resume_status2, "field 'mTxtMtResumeStatus2'", TextView.class);
    clickableStatus2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.txt_mt_resume_status3, "field 'mTxtMtResumeStatus3' and method 'onViewClicked'");
    target.mTxtMtResumeStatus3 = Utils.castView(view, R.id.txt_mt_resume_status3, "field 'mTxtMtResumeStatus3'", TextView.class);
    clickableStatus3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
    // These two views are only looked up and cast to their types; no click listeners are attached.
    target.mRvListRecruitResume = Utils.findRequiredViewAsType(source, R.id.rv_list_recruit_resume, "field 'mRvListRecruitResume'", RecyclerView.class);
    target.mMrlViewRecruitResume = Utils.findRequiredViewAsType(source, R.id.mrl_view_recruit_resume, "field 'mMrlViewRecruitResume'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_notice_warning_close, "field 'mBtnNoticeWarningClose' and method 'onViewClicked'");
    target.mBtnNoticeWarningClose = Utils.castView(view, R.id.btn_notice_warning_close, "field 'mBtnNoticeWarningClose'", Button.class);
    clickableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onViewClicked(v);
        }
    });
    target.mNoticeBottomBar = Utils.findRequiredViewAsType(source, R.id.notice_bottom_bar, "field 'mNoticeBottomBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MtMyRecruitResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtMtResumeStatus1 = null;
    target.mTxtMtResumeStatus2 = null;
    target.mTxtMtResumeStatus3 = null;
    target.mRvListRecruitResume = null;
    target.mMrlViewRecruitResume = null;
    target.mBtnNoticeWarningClose = null;
    target.mNoticeBottomBar = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    clickableStatus1.setOnClickListener(null);
    clickableStatus1 = null;
    clickableStatus2.setOnClickListener(null);
    clickableStatus2 = null;
    clickableStatus3.setOnClickListener(null);
    clickableStatus3 = null;
    clickableClose.setOnClickListener(null);
    clickableClose = null;
  }
}
