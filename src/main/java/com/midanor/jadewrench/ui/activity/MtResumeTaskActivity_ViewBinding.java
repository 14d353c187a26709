/*
 * Binds MtResumeTaskActivity's views by id into its fields and sends clicks on five of them to the
 * activity's single onViewClicked handler. It implements ButterKnife's Unbinder so the bindings
 * can be released. The constructor looks up each view under a source root and casts it to the
 * field's widget type. It keeps the clickable views in private fields because unbind must detach
 * their listeners later. unbind may run only once after construction: it drops the target, clears
 * every bound field and removes every listener.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtResumeTaskActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private MtResumeTaskActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. Four of them are also
   * stored in activity fields; the achieve image is not.
   */
  private View nowAreaClickView;

  private View expectAreaClickView;

  private View professionClickView;

  private View releaseClickView;

  private View achieveClickView;

  public MtResumeTaskActivity_ViewBinding(MtResumeTaskActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MtResumeTaskActivity_ViewBinding(final MtResumeTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mLlResumeName = Utils.findRequiredViewAsType(source, R.id.ll_resume_name, "field 'mLlResumeName'", LinearLayout.class);
    target.mEditTaskResumeName = Utils.findRequiredViewAsType(source, R.id.edit_task_resume_name, "field 'mEditTaskResumeName'", EditText.class);
    target.mEditTaskTeamName = Utils.findRequiredViewAsType(source, R.id.edit_task_team_name, "field 'mEditTaskTeamName'", EditText.class);
    target.mEditTaskName = Utils.findRequiredViewAsType(source, R.id.edit_task_name, "field 'mEditTaskName'", EditText.class);
    target.mEditTaskContact = Utils.findRequiredViewAsType(source, R.id.edit_task_contact, "field 'mEditTaskContact'", EditText.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_resume_task_now_area, "field 'mTxtResumeTaskNowArea' and method 'onViewClicked'");
    target.mTxtResumeTaskNowArea = Utils.castView(view, R.id.txt_resume_task_now_area, "field 'mTxtResumeTaskNowArea'", TextView.class);
    nowAreaClickView = view;
    // The debouncing listener drops clicks that come too close together, then passes the clicked
    // view on. onViewClicked must therefore tell the five sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_resume_task_expect_area, "field 'mTxtResumeTaskExpectArea' and method 'onViewClicked'");
    target.mTxtResumeTaskExpectArea = Utils.castView(view, R.id.txt_resume_task_expect_area, "field 'mTxtResumeTaskExpectArea'", TextView.class);
    expectAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditTaskWorkerNum = Utils.findRequiredViewAsType(source, R.id.edit_task_worker_num, "field 'mEditTaskWorkerNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_resume_task_profession, "field 'mTxtResumeTaskProfession' and method 'onViewClicked'");
    target.mTxtResumeTaskProfession = Utils.castView(view, R.id.txt_resume_task_profession, "field 'mTxtResumeTaskProfession'", TextView.class);
    professionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvTaskAchieve = Utils.findRequiredViewAsType(source, R.id.rv_task_achieve, "field 'mRvTaskAchieve'", RecyclerView.class);
    target.mEditTaskContent = Utils.findRequiredViewAsType(source, R.id.edit_task_content, "field 'mEditTaskContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_task_release, "field 'mBtnTaskRelease' and method 'onViewClicked'");
    target.mBtnTaskRelease = Utils.castView(view, R.id.btn_task_release, "field 'mBtnTaskRelease'", Button.class);
    releaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The achieve image has no field on the activity, only a click listener, so unbind has nothing
    // to clear on the target for it.
    view = Utils.findRequiredView(source, R.id.img_resume_task_achieve, "method 'onViewClicked'");
    achieveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MtResumeTaskActivity target = this.target;
    // A second call finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its view
    // hierarchy.
    target.mLlResumeName = null;
    target.mEditTaskResumeName = null;
    target.mEditTaskTeamName = null;
    target.mEditTaskName = null;
    target.mEditTaskContact = null;
    target.mTxtResumeTaskNowArea = null;
    target.mTxtResumeTaskExpectArea = null;
    target.mEditTaskWorkerNum = null;
    target.mTxtResumeTaskProfession = null;
    target.mRvTaskAchieve = null;
    target.mEditTaskContent = null;
    target.mBtnTaskRelease = null;

    // Each anonymous listener captures the final target, so removing the listeners drops the
    // views' references to the activity.
    nowAreaClickView.setOnClickListener(null);
    nowAreaClickView = null;
    expectAreaClickView.setOnClickListener(null);
    expectAreaClickView = null;
    professionClickView.setOnClickListener(null);
    professionClickView = null;
    releaseClickView.setOnClickListener(null);
    releaseClickView = null;
    achieveClickView.setOnClickListener(null);
    achieveClickView = null;
  }
}
