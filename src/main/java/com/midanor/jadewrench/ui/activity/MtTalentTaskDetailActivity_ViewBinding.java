/*
 * Binds the talent task detail screen's views into fields of MtTalentTaskDetailActivity and routes
 * taps on four views to its onViewClicked method. The constructor looks up every view by id under
 * a root view, assigns the typed fields and installs debounced click listeners. It keeps the
 * clickable views in its own fields so that unbind can detach their listeners. unbind then nulls
 * the activity's fields. It must be built after the activity's layout is inflated and unbound at
 * most once.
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

public class MtTalentTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MtTalentTaskDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The three View fields below serve
   * the same purpose.
   */
  private View btnTalentCheckView;

  private View cbCollectView;

  private View ivShareView;

  private View rlContactCallView;

  public MtTalentTaskDetailActivity_ViewBinding(MtTalentTaskDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MtTalentTaskDetailActivity_ViewBinding(final MtTalentTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type. The quoted description only feeds that error message.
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
    // Fetches the view once as a plain View so the same instance can be cast into the field and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_talent_check, "field 'mBtnTalentCheck' and method 'onViewClicked'");
    target.mBtnTalentCheck = Utils.castView(view, R.id.btn_talent_check, "field 'mBtnTalentCheck'", Button.class);
    btnTalentCheckView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // finished dispatching, so rapid double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtMtContactName = Utils.findRequiredViewAsType(source, R.id.txt_mt_contact_name, "field 'mTxtMtContactName'", TextView.class);
    target.mTxtMtContactStyle = Utils.findRequiredViewAsType(source, R.id.txt_mt_contact_style, "field 'mTxtMtContactStyle'", TextView.class);
    target.mLlContactShow = Utils.findRequiredViewAsType(source, R.id.ll_contact_show, "field 'mLlContactShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    cbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The authentication image is bound as a field only and gets no click handling.
    target.mImgisAuthentication = Utils.findRequiredViewAsType(source, R.id.img_isAuthentication, "field 'mImgisAuthentication'", ImageView.class);
    // iv_share and rl_contact_call have no activity field; they are looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_call, "method 'onViewClicked'");
    rlContactCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtTalentTaskDetailActivity target = this.target;
    // A second unbind throws here instead of dereferencing the already-cleared view fields below.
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
    target.mTxtMtContactName = null;
    target.mTxtMtContactStyle = null;
    target.mLlContactShow = null;
    target.mCbCollect = null;
    target.mImgisAuthentication = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the activity and would keep it reachable through the view.
    btnTalentCheckView.setOnClickListener(null);
    btnTalentCheckView = null;
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlContactCallView.setOnClickListener(null);
    rlContactCallView = null;
  }
}
