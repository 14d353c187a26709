/*
 * Connects RecommendSingleActivity's title, price text, list and refresh layout to its fields, and
 * routes clicks on the back image and the filter text to its onViewClicked handler. The two
 * clickable views are kept here so unbind can clear their listeners. unbind works only once per
 * instance; a second call throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class RecommendSingleActivity_ViewBinding implements Unbinder {
  private RecommendSingleActivity target;

  private View viewImgRecommendBack;

  private View viewTxtScreenRecommend;

  /**
   * Searches the whole window by starting from the decor view.
   */
  public RecommendSingleActivity_ViewBinding(RecommendSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendSingleActivity_ViewBinding(final RecommendSingleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // surfaces here rather than as a null field later.
    target.mTxtTitleRecommend = Utils.findRequiredViewAsType(source, R.id.txt_title_recommend, "field 'mTxtTitleRecommend'", TextView.class);
    target.mTxtRecommendPrice = Utils.findRequiredViewAsType(source, R.id.txt_recommend_price, "field 'mTxtRecommendPrice'", TextView.class);
    target.mRvListRecommend = Utils.findRequiredViewAsType(source, R.id.rv_list_recommend, "field 'mRvListRecommend'", RecyclerView.class);
    target.mMrlViewRecommend = Utils.findRequiredViewAsType(source, R.id.mrl_view_recommend, "field 'mMrlViewRecommend'", TwinklingRefreshLayout.class);
    // Neither clickable view has a field on the activity; each is kept here only for its listener.
    view = Utils.findRequiredView(source, R.id.img_recommend_back, "method 'onViewClicked'");
    viewImgRecommendBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_screen_recommend, "method 'onViewClicked'");
    viewTxtScreenRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendSingleActivity target = this.target;
    // target was cleared by an earlier unbind, so this call would repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitleRecommend = null;
    target.mTxtRecommendPrice = null;
    target.mRvListRecommend = null;
    target.mMrlViewRecommend = null;

    // Listeners are removed so the views no longer refer back to the activity through them.
    viewImgRecommendBack.setOnClickListener(null);
    viewImgRecommendBack = null;
    viewTxtScreenRecommend.setOnClickListener(null);
    viewTxtScreenRecommend = null;
  }
}
