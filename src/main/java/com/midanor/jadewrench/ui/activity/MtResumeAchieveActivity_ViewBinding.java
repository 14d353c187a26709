/*
 * Wires MtResumeAchieveActivity's views: it looks up the required RecyclerView into
 * mRvMtResumeAchieve and routes clicks on the next button to onViewClicked. It does this through a
 * DebouncingOnClickListener, which ignores taps arriving in quick succession.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtResumeAchieveActivity_ViewBinding implements Unbinder {
  private MtResumeAchieveActivity target;

  private View btnNext;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public MtResumeAchieveActivity_ViewBinding(MtResumeAchieveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtResumeAchieveActivity_ViewBinding(final MtResumeAchieveActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMtResumeAchieve = Utils.findRequiredViewAsType(source, R.id.rv_mt_resume_achieve, "field 'mRvMtResumeAchieve'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_achieve_next, "method 'onViewClicked'");
    btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MtResumeAchieveActivity target = this.target;
    // unbind may run only once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMtResumeAchieve = null;

    // Removing the listener drops the button's hold on the anonymous class that references the
    // activity.
    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}
