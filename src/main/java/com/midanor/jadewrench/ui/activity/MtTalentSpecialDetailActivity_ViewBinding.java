/*
 * Binds a MtTalentSpecialDetailActivity's views into its fields and routes four click targets to
 * its onViewClicked method. The one-argument constructor passes the window's decor view as the
 * lookup root to the two-argument constructor, which does all the work. Views that only take a
 * listener are still held here, so unbind can detach every listener it attached. unbind clears the
 * fields and listeners and may run only once, since a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtTalentSpecialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared.
   */
  private MtTalentSpecialDetailActivity target;

  /**
   * Each of these four fields keeps a clicked view so unbind can remove its listener. The share
   * and contact-call views have no field on the target, so these are their only references.
   */
  private View btnTalentCheckView;

  private View cbCollectView;

  private View shareView;

  private View contactCallView;

  /**
   * Looks views up from the decor view, so the activity's content view must already be set before
   * this is constructed.
   */
  public MtTalentSpecialDetailActivity_ViewBinding(MtTalentSpecialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a view that is absent or of the wrong class throws
   * IllegalStateException, and the description string names the field or method in that message.
   */
  public MtTalentSpecialDetailActivity_ViewBinding(final MtTalentSpecialDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable id in turn, so it only points at the view currently being wired.
    View view;
    target.mTxtTaskDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_title, "field 'mTxtTaskDetailTitle'", TextView.class);
    target.mTxtTaskDetailType = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_type, "field 'mTxtTaskDetailType'", TextView.class);
    target.mTxtTaskDetailWorkers = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_workers, "field 'mTxtTaskDetailWorkers'", TextView.class);
    target.mTxtTaskDetailUpdate = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_update, "field 'mTxtTaskDetailUpdate'", TextView.class);
    target.mTxtTaskDetailViewNum = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_view_num, "field 'mTxtTaskDetailViewNum'", TextView.class);
    target.mTxtTalentTaskKinds = Utils.findRequiredViewAsType(source, R.id.txt_talent_task_kinds, "field 'mTxtTalentTaskKinds'", TextView.class);
    target.mTxtMtTalentExpectArea = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_expect_area, "field 'mTxtMtTalentExpectArea'", TextView.class);
    target.mTxtMtTalentNowArea = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_now_area, "field 'mTxtMtTalentNowArea'", TextView.class);
    target.mTxtMtTalentContent = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_content, "field 'mTxtMtTalentContent'", TextView.class);
    target.mRvMtTalentAchieve = Utils.findRequiredViewAsType(source, R.id.rv_mt_talent_achieve, "field 'mRvMtTalentAchieve'", RecyclerView.class);
    // This id is both a field and a click target, so it is found untyped first, then cast for the
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_talent_check, "field 'mBtnTalentCheck' and method 'onViewClicked'");
    target.mBtnTalentCheck = Utils.castView(view, R.id.btn_talent_check, "field 'mBtnTalentCheck'", Button.class);
    btnTalentCheckView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been reset,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtTalentTaskProfessional = Utils.findRequiredViewAsType(source, R.id.txt_talent_task_professional, "field 'mTxtTalentTaskProfessional'", TextView.class);
    target.mRvMtTalentDevice = Utils.findRequiredViewAsType(source, R.id.rv_mt_talent_device, "field 'mRvMtTalentDevice'", RecyclerView.class);
    target.mTxtMtContactName = Utils.findRequiredViewAsType(source, R.id.txt_mt_contact_name, "field 'mTxtMtContactName'", TextView.class);
    target.mTxtMtContactStyle = Utils.findRequiredViewAsType(source, R.id.txt_mt_contact_style, "field 'mTxtMtContactStyle'", TextView.class);
    target.mLlContactShow = Utils.findRequiredViewAsType(source, R.id.ll_contact_show, "field 'mLlContactShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    cbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImgisAuthentication = Utils.findRequiredViewAsType(source, R.id.img_isAuthentication, "field 'mImgisAuthentication'", ImageView.class);
    // Only a listener is bound for this id; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_call, "method 'onViewClicked'");
    contactCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls this.target before anything else so a repeated call hits the exception. It then clears
   * each bound field and removes the four listeners so the views stop referencing the activity.
   */
  @Override
  public void unbind() {
    MtTalentSpecialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTaskDetailTitle = null;
    target.mTxtTaskDetailType = null;
    target.mTxtTaskDetailWorkers = null;
    target.mTxtTaskDetailUpdate = null;
    target.mTxtTaskDetailViewNum = null;
    target.mTxtTalentTaskKinds = null;
    target.mTxtMtTalentExpectArea = null;
    target.mTxtMtTalentNowArea = null;
    target.mTxtMtTalentContent = null;
    target.mRvMtTalentAchieve = null;
    target.mBtnTalentCheck = null;
    target.mTxtTalentTaskProfessional = null;
    target.mRvMtTalentDevice = null;
    target.mTxtMtContactName = null;
    target.mTxtMtContactStyle = null;
    target.mLlContactShow = null;
    target.mCbCollect = null;
    target.mImgisAuthentication = null;

    btnTalentCheckView.setOnClickListener(null);
    btnTalentCheckView = null;
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    contactCallView.setOnClickListener(null);
    contactCallView = null;
  }
}
