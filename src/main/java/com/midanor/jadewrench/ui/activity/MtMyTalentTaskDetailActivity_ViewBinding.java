/*
 * Binds MtMyTalentTaskDetailActivity's annotated fields to their views and routes four clickable
 * views to onViewClicked; unbind undoes both. The two-argument constructor does the work, and the
 * one-argument form uses the window's decor view as the lookup root. unbind can run only once: it
 * clears target first, so a second call throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtMyTalentTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private MtMyTalentTaskDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View cbCollectView;

  private View ivShareView;

  private View txtResumeUpdateView;

  private View txtResumeDeleteView;

  @UiThread
  public MtMyTalentTaskDetailActivity_ViewBinding(MtMyTalentTaskDetailActivity target) {
    // The decor view holds the content only after the content view is set, so the lookup needs
    // that done first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MtMyTalentTaskDetailActivity_ViewBinding(final MtMyTalentTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // string names the field in that error.
    target.mTxtTaskDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_title, "field 'mTxtTaskDetailTitle'", TextView.class);
    target.mTxtTaskDetailWorkers = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_workers, "field 'mTxtTaskDetailWorkers'", TextView.class);
    target.mTxtTaskDetailUpdate = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_update, "field 'mTxtTaskDetailUpdate'", TextView.class);
    target.mTxtTaskDetailViewNum = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_view_num, "field 'mTxtTaskDetailViewNum'", TextView.class);
    target.mTxtTalentTaskKinds = Utils.findRequiredViewAsType(source, R.id.txt_talent_task_kinds, "field 'mTxtTalentTaskKinds'", TextView.class);
    target.mTxtMtTalentExpectArea = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_expect_area, "field 'mTxtMtTalentExpectArea'", TextView.class);
    target.mTxtMtTalentNowArea = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_now_area, "field 'mTxtMtTalentNowArea'", TextView.class);
    target.mTxtMtTalentContent = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_content, "field 'mTxtMtTalentContent'", TextView.class);
    target.mRvMtTalentAchieve = Utils.findRequiredViewAsType(source, R.id.rv_mt_talent_achieve, "field 'mRvMtTalentAchieve'", RecyclerView.class);
    // The collect checkbox is both a field and a click target, so it is found once, cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    cbCollectView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlDetailStatus = Utils.findRequiredViewAsType(source, R.id.ll_detail_status, "field 'mLlDetailStatus'", LinearLayout.class);
    target.mImgisAuthentication = Utils.findRequiredViewAsType(source, R.id.img_isAuthentication, "field 'mImgisAuthentication'", ImageView.class);
    // Share, update and delete are click targets only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_resume_update, "method 'onViewClicked'");
    txtResumeUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_resume_delete, "method 'onViewClicked'");
    txtResumeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MtMyTalentTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point at views of the released layout.
    target.mTxtTaskDetailTitle = null;
    target.mTxtTaskDetailWorkers = null;
    target.mTxtTaskDetailUpdate = null;
    target.mTxtTaskDetailViewNum = null;
    target.mTxtTalentTaskKinds = null;
    target.mTxtMtTalentExpectArea = null;
    target.mTxtMtTalentNowArea = null;
    target.mTxtMtTalentContent = null;
    target.mRvMtTalentAchieve = null;
    target.mCbCollect = null;
    target.mLlDetailStatus = null;
    target.mImgisAuthentication = null;

    // Removes each listener so the views stop referring to the activity through doClick.
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    txtResumeUpdateView.setOnClickListener(null);
    txtResumeUpdateView = null;
    txtResumeDeleteView.setOnClickListener(null);
    txtResumeDeleteView = null;
  }
}
