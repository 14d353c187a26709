/*
 * Connects MtMyTalentSpecialDetailActivity's annotated fields to views in its layout and sends
 * clicks on four views to onViewClicked, and unbind undoes all of it. The one-argument constructor
 * uses the activity window's decor view as the root to search. The two-argument constructor looks
 * up each view by id, casts it to the field's type and assigns it, and it keeps the four clickable
 * views so that unbind can detach their listeners later. After unbind the binding holds nothing,
 * and a second call throws.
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

public class MtMyTalentSpecialDetailActivity_ViewBinding implements Unbinder {
  private MtMyTalentSpecialDetailActivity target;

  /**
   * These four views are kept only so that unbind can remove the listeners installed on them.
   */
  private View collectView;

  private View shareView;

  private View resumeUpdateView;

  private View resumeDeleteView;

  public MtMyTalentSpecialDetailActivity_ViewBinding(MtMyTalentSpecialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtMyTalentSpecialDetailActivity_ViewBinding(MtMyTalentSpecialDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has the wrong type. This means a layout change shows up at bind time rather than as
    // a later null.
    target.mTxtTaskDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_title, "field 'mTxtTaskDetailTitle'", TextView.class);
    target.mTxtTaskDetailWorkers = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_workers, "field 'mTxtTaskDetailWorkers'", TextView.class);
    target.mTxtTaskDetailUpdate = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_update, "field 'mTxtTaskDetailUpdate'", TextView.class);
    target.mTxtTaskDetailViewNum = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_view_num, "field 'mTxtTaskDetailViewNum'", TextView.class);
    target.mTxtTalentTaskKinds = Utils.findRequiredViewAsType(source, R.id.txt_talent_task_kinds, "field 'mTxtTalentTaskKinds'", TextView.class);
    target.mTxtMtTalentExpectArea = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_expect_area, "field 'mTxtMtTalentExpectArea'", TextView.class);
    target.mTxtMtTalentNowArea = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_now_area, "field 'mTxtMtTalentNowArea'", TextView.class);
    target.mTxtMtTalentContent = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_content, "field 'mTxtMtTalentContent'", TextView.class);
    target.mRvMtTalentAchieve = Utils.findRequiredViewAsType(source, R.id.rv_mt_talent_achieve, "field 'mRvMtTalentAchieve'", RecyclerView.class);
    target.mTxtTalentTaskProfessional = Utils.findRequiredViewAsType(source, R.id.txt_talent_task_professional, "field 'mTxtTalentTaskProfessional'", TextView.class);
    target.mRvMtTalentDevice = Utils.findRequiredViewAsType(source, R.id.rv_mt_talent_device, "field 'mRvMtTalentDevice'", RecyclerView.class);
    // cb_collect is both a bound field and a click source, so it is looked up once and then cast.
    // The description string names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    collectView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked,
    // so a double tap does not send two collect or delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlDetailStatus = Utils.findRequiredViewAsType(source, R.id.ll_detail_status, "field 'mLlDetailStatus'", LinearLayout.class);
    target.mImgisAuthentication = Utils.findRequiredViewAsType(source, R.id.img_isAuthentication, "field 'mImgisAuthentication'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_resume_update, "method 'onViewClicked'");
    resumeUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_resume_delete, "method 'onViewClicked'");
    resumeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MtMyTalentSpecialDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and does not null
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.mTxtTaskDetailTitle = null;
    target.mTxtTaskDetailWorkers = null;
    target.mTxtTaskDetailUpdate = null;
    target.mTxtTaskDetailViewNum = null;
    target.mTxtTalentTaskKinds = null;
    target.mTxtMtTalentExpectArea = null;
    target.mTxtMtTalentNowArea = null;
    target.mTxtMtTalentContent = null;
    target.mRvMtTalentAchieve = null;
    target.mTxtTalentTaskProfessional = null;
    target.mRvMtTalentDevice = null;
    target.mCbCollect = null;
    target.mLlDetailStatus = null;
    target.mImgisAuthentication = null;

    // Clearing each listener removes the anonymous listener objects that hold the target, and then
    // the view references themselves are released.
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    resumeUpdateView.setOnClickListener(null);
    resumeUpdateView = null;
    resumeDeleteView.setOnClickListener(null);
    resumeDeleteView = null;
  }
}
