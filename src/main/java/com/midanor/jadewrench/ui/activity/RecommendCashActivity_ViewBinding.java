/*
 * Connects RecommendCashActivity's five annotated fields to their views and routes taps on the
 * filter text and the back image to onViewClicked through DebouncingOnClickListener. The two
 * clickable views are also kept in fields, so that unbind can detach their listeners. unbind nulls
 * the activity's fields and these references, and a second call throws because target is already
 * cleared.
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

public class RecommendCashActivity_ViewBinding implements Unbinder {
  private RecommendCashActivity target;

  private View screenRecommendView;

  private View backView;

  public RecommendCashActivity_ViewBinding(RecommendCashActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendCashActivity_ViewBinding(final RecommendCashActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitleRecommend = Utils.findRequiredViewAsType(source, R.id.txt_title_recommend, "field 'mTxtTitleRecommend'", TextView.class);
    // The filter text is both a field and a click target. It is found once as a plain view, then
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.txt_screen_recommend, "field 'mTxtScreenRecommend' and method 'onViewClicked'");
    target.mTxtScreenRecommend = Utils.castView(view, R.id.txt_screen_recommend, "field 'mTxtScreenRecommend'", TextView.class);
    screenRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtRecommendPrice = Utils.findRequiredViewAsType(source, R.id.txt_recommend_price, "field 'mTxtRecommendPrice'", TextView.class);
    target.mRvListRecommend = Utils.findRequiredViewAsType(source, R.id.rv_list_recommend, "field 'mRvListRecommend'", RecyclerView.class);
    target.mMrlViewRecommend = Utils.findRequiredViewAsType(source, R.id.mrl_view_recommend, "field 'mMrlViewRecommend'", TwinklingRefreshLayout.class);
    // The back image has no field. Only its listener is attached, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_recommend_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitleRecommend = null;
    target.mTxtScreenRecommend = null;
    target.mTxtRecommendPrice = null;
    target.mRvListRecommend = null;
    target.mMrlViewRecommend = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    screenRecommendView.setOnClickListener(null);
    screenRecommendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
