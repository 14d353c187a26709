/*
 * Wires MyRecommendActivity's list and refresh-layout fields to views found in a source view, and
 * sends clicks on the back and code images to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as that source. unbind clears the activity fields and
 * both click listeners, and it can run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MyRecommendActivity_ViewBinding implements Unbinder {
  private MyRecommendActivity target;

  private View imgRecommendBackView;

  private View imgRecommendCodeView;

  public MyRecommendActivity_ViewBinding(MyRecommendActivity target) {
    // Looks up views in the whole window, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyRecommendActivity_ViewBinding(final MyRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.mListRecommend = Utils.findRequiredViewAsType(source, R.id.list_recommend, "field 'mListRecommend'", RecyclerView.class);
    target.mMrlViewCommend = Utils.findRequiredViewAsType(source, R.id.mrl_view_commend, "field 'mMrlViewCommend'", TwinklingRefreshLayout.class);
    // Both images call the same onViewClicked, so the handler must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.img_recommend_back, "method 'onViewClicked'");
    imgRecommendBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_recommend_code, "method 'onViewClicked'");
    imgRecommendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecommendActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRecommend = null;
    target.mMrlViewCommend = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    imgRecommendBackView.setOnClickListener(null);
    imgRecommendBackView = null;
    imgRecommendCodeView.setOnClickListener(null);
    imgRecommendCodeView = null;
  }
}
