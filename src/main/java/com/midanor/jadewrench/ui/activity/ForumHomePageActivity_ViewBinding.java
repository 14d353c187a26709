/*
 * Connects ForumHomePageActivity's annotated fields and its single onClick method to the views of
 * its layout, in the form ButterKnife expects. The constructor looks up each view by id in the
 * source view (the window's decor view by default), stores it in the activity's package-private
 * field, and sets a debouncing click listener on the five clickable views, each of which calls
 * target.onClick. unbind reverses this: it nulls the fields and removes the listeners, and a
 * second unbind throws. The clickable views are also kept in this object's own fields, so unbind
 * can detach them even after the activity's fields are cleared.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ForumHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private ForumHomePageActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners.
   */
  private View ivRightView;
  private View ivRight2View;
  private View tvAttentionNumView;
  private View tvAttentionView;
  private View iv_left;

  public ForumHomePageActivity_ViewBinding(ForumHomePageActivity target) {
    // The one-argument form searches the whole window hierarchy, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForumHomePageActivity_ViewBinding(final ForumHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // description string names the field in that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'mIvRight2' and method 'onClick'");
    target.mIvRight2 = Utils.castView(view, R.id.iv_right2, "field 'mIvRight2'", ImageView.class);
    ivRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    target.mCircleImg1 = Utils.findRequiredViewAsType(source, R.id.circle_img1, "field 'mCircleImg1'", CircleImageView.class);
    target.mCircleImg2 = Utils.findRequiredViewAsType(source, R.id.circle_img2, "field 'mCircleImg2'", CircleImageView.class);
    target.mCircleImg3 = Utils.findRequiredViewAsType(source, R.id.circle_img3, "field 'mCircleImg3'", CircleImageView.class);
    target.mCircleImg4 = Utils.findRequiredViewAsType(source, R.id.circle_img4, "field 'mCircleImg4'", CircleImageView.class);
    target.mCircleImg5 = Utils.findRequiredViewAsType(source, R.id.circle_img5, "field 'mCircleImg5'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_AttentionNum, "field 'mTvAttentionNum' and method 'onClick'");
    target.mTvAttentionNum = Utils.castView(view, R.id.tv_AttentionNum, "field 'mTvAttentionNum'", TextView.class);
    tvAttentionNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTfl = Utils.findRequiredViewAsType(source, R.id.tfl, "field 'mTfl'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_Attention, "field 'mTvAttention' and method 'onClick'");
    target.mTvAttention = Utils.castView(view, R.id.tv_Attention, "field 'mTvAttention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // iv_left has no field in the activity; it is bound only for its click, yet still kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    iv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForumHomePageActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; they read as null after
    // this.
    target.mTvTitle = null;
    target.mTvName = null;
    target.mIvRight = null;
    target.mIvRight2 = null;
    target.mImgPhoto = null;
    target.mCircleImg1 = null;
    target.mCircleImg2 = null;
    target.mCircleImg3 = null;
    target.mCircleImg4 = null;
    target.mCircleImg5 = null;
    target.mTvAttentionNum = null;
    target.mRv = null;
    target.mTfl = null;
    target.mTvAttention = null;

    // The listeners capture target, so they are removed as well.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRight2View.setOnClickListener(null);
    ivRight2View = null;
    tvAttentionNumView.setOnClickListener(null);
    tvAttentionNumView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    iv_left.setOnClickListener(null);
    iv_left = null;

  }
}
