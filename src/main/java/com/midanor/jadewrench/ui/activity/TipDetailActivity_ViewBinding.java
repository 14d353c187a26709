/*
 * Links TipDetailActivity's annotated fields to views found by id under a root view, which is the
 * window's decor view by default. It also attaches click listeners to five views, each passing the
 * clicked view to target.onClick. The Utils.findRequired* calls throw when an id is not found or
 * the view has the wrong type, and the description strings are used in those error messages.
 * unbind clears every field and listener set here, and a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.midanor.jadewrench.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TipDetailActivity_ViewBinding implements Unbinder {
  private TipDetailActivity target;

  /**
   * The views that received click listeners are kept here so unbind can detach them; iv_left and
   * tv_comment have no field in the activity, so these are the only references to them.
   */
  private View tvRightView;
  private View cbCollectView;
  private View tvGoodNumView;
  private View ivLeftView;
  private View tvCommentView;

  public TipDetailActivity_ViewBinding(TipDetailActivity target) {
    // With no root given, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TipDetailActivity_ViewBinding(final TipDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    // tv_right is both stored in a field and wired to onClick, which is why its description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores further clicks until it has re-enabled itself after
    // handling one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'mCircleImageView'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_readNum, "field 'mTvReadNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'mTvClassify'", TextView.class);
    target.mTvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'mTvTags'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onClick'");
    target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
    cbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and frame layout only get fields; their listeners are set in the activity's
    // initEvent.
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goodNum, "field 'mTvGoodNum' and method 'onClick'");
    target.mTvGoodNum = Utils.castView(view, R.id.tv_goodNum, "field 'mTvGoodNum'", CheckedTextView.class);
    tvGoodNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPvView = Utils.findRequiredViewAsType(source, R.id.pv_view, "field 'mPvView'", PhotoView.class);
    target.mRbBtn1 = Utils.findRequiredViewAsType(source, R.id.rb_btn1, "field 'mRbBtn1'", RadioButton.class);
    target.mRbBtn2 = Utils.findRequiredViewAsType(source, R.id.rb_btn2, "field 'mRbBtn2'", RadioButton.class);
    target.mSvView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'mSvView'", ScrollView.class);
    // Only a listener is registered here because the activity has no field for iv_left.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TipDetailActivity target = this.target;
    // target is set to null right after this check, so a second unbind fails here instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleRelease = null;
    target.mTvRight = null;
    target.mCircleImageView = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvReadNum = null;
    target.mTvTitle = null;
    target.mTvClassify = null;
    target.mTvTags = null;
    target.mCbCollect = null;
    target.mRgGroup = null;
    target.mFlContent = null;
    target.mTvGoodNum = null;
    target.mPvView = null;
    target.mRbBtn1 = null;
    target.mRbBtn2 = null;
    target.mSvView = null;

    // Removing the listeners stops the views from keeping a reference to the activity through them
    // after unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    tvGoodNumView.setOnClickListener(null);
    tvGoodNumView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
