/*
 * Connects RecommendRegisterActivity's views to its fields and sends clicks on five views to the
 * activity's single onViewClicked handler. The constructor looks up each view by id under the
 * given root, checks its type, stores it in the matching field on the target, and attaches click
 * listeners. The clickable views are also kept here so that unbind can detach their listeners
 * later. unbind may run only once per instance, because it clears target and a second call throws
 * IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecommendRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null value marks the bindings
   * as already cleared.
   */
  private RecommendRegisterActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the activity has no
   * field for three of them.
   */
  private View viewTxtRecommendPrice;

  private View viewBtnRecommendCommit;

  private View viewImgRecommendBack;

  private View viewImgRecommendQuestion;

  private View viewTxtTip1;

  /**
   * Uses the window's decor view as the root, so every id in the activity's whole window can be
   * found.
   */
  public RecommendRegisterActivity_ViewBinding(RecommendRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendRegisterActivity_ViewBinding(final RecommendRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error; the same view is then cast and also given a listener.
    view = Utils.findRequiredView(source, R.id.txt_recommend_price, "field 'mTxtRecommendPrice' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is assigned to the field.
    target.mTxtRecommendPrice = Utils.castView(view, R.id.txt_recommend_price, "field 'mTxtRecommendPrice'", TextView.class);
    viewTxtRecommendPrice = view;
    // Clicks go through DebouncingOnClickListener, which drops clicks that arrive in quick
    // succession, so onViewClicked does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and type-checked in one call and stored only on
    // the target.
    target.mProgressRecommend = Utils.findRequiredViewAsType(source, R.id.progress_recommend, "field 'mProgressRecommend'", ProgressBar.class);
    target.mTxtRecommendNum = Utils.findRequiredViewAsType(source, R.id.txt_recommend_num, "field 'mTxtRecommendNum'", TextView.class);
    target.mTxtRecommendSinglePrice = Utils.findRequiredViewAsType(source, R.id.txt_recommend_single_price, "field 'mTxtRecommendSinglePrice'", TextView.class);
    target.mTxtRecommendTransfer = Utils.findRequiredViewAsType(source, R.id.txt_recommend_transfer, "field 'mTxtRecommendTransfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recommend_commit, "field 'mBtnRecommendCommit' and method 'onViewClicked'");
    target.mBtnRecommendCommit = Utils.castView(view, R.id.btn_recommend_commit, "field 'mBtnRecommendCommit'", Button.class);
    viewBtnRecommendCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back image has no field on the activity, so only its click listener is wired and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_recommend_back, "method 'onViewClicked'");
    viewImgRecommendBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_recommend_question, "method 'onViewClicked'");
    viewImgRecommendQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tip1, "method 'onViewClicked'");
    viewTxtTip1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied and the field cleared before any other work, so a repeated or nested unbind
    // call hits the null check and throws.
    RecommendRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.mTxtRecommendPrice = null;
    target.mProgressRecommend = null;
    target.mTxtRecommendNum = null;
    target.mTxtRecommendSinglePrice = null;
    target.mTxtRecommendTransfer = null;
    target.mBtnRecommendCommit = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    viewTxtRecommendPrice.setOnClickListener(null);
    viewTxtRecommendPrice = null;
    viewBtnRecommendCommit.setOnClickListener(null);
    viewBtnRecommendCommit = null;
    viewImgRecommendBack.setOnClickListener(null);
    viewImgRecommendBack = null;
    viewImgRecommendQuestion.setOnClickListener(null);
    viewImgRecommendQuestion = null;
    viewTxtTip1.setOnClickListener(null);
    viewTxtTip1 = null;
  }
}
