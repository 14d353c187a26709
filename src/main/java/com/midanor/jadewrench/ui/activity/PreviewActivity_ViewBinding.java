/*
 * Binds PreviewActivity's views to its fields by id, sends clicks on the right title text and the
 * left icon to the activity's onClick, and clears all of it in unbind. The one-argument
 * constructor searches the window's decor view, so the content view must already be set; the
 * two-argument form takes any root that holds the ids. Each lookup goes through Butter Knife's
 * Utils, which throws with the quoted field description when an id is missing or has another type.
 * unbind may run only once: a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PreviewActivity target;

  /**
   * Kept only so unbind can remove the click listener set on tv_right.
   */
  private View tvRightView;

  private View ivLeftView;

  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // The decor view is the search root, so the whole window is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    target.mTvResumentName = Utils.findRequiredViewAsType(source, R.id.tv_resument_name, "field 'mTvResumentName'", TextView.class);
    target.mLlComefrom = Utils.findRequiredViewAsType(source, R.id.ll_comefrom, "field 'mLlComefrom'", LinearLayout.class);
    target.mTvComeFrom = Utils.findRequiredViewAsType(source, R.id.tv_come_from, "field 'mTvComeFrom'", TextView.class);
    target.mTvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'mTvTeamNum'", TextView.class);
    target.mTvGoodWorkType = Utils.findRequiredViewAsType(source, R.id.tv_good_work_type, "field 'mTvGoodWorkType'", TextView.class);
    target.mTvWorkArea = Utils.findRequiredViewAsType(source, R.id.tv_work_area, "field 'mTvWorkArea'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_preview, "field 'mRv'", RecyclerView.class);
    // tv_right is both a field and a click source, so it is found untyped first and then cast, and
    // the raw view is kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Butter Knife's debouncing listener ignores repeat taps until the main thread has handled the
    // first one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTeamNum = Utils.findRequiredViewAsType(source, R.id.ll_team_num, "field 'mLlTeamNum'", LinearLayout.class);
    target.mLlGoodWorkType = Utils.findRequiredViewAsType(source, R.id.ll_good_work_type, "field 'mLlGoodWorkType'", LinearLayout.class);
    target.mLlWorkArea = Utils.findRequiredViewAsType(source, R.id.ll_work_area, "field 'mLlWorkArea'", LinearLayout.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
    target.mTvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'mTvDevice'", TextView.class);
    target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
    target.mFl1 = Utils.findRequiredViewAsType(source, R.id.fl_1, "field 'mFl1'", FrameLayout.class);
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'mImg1'", ImageView.class);
    target.mTvWorkPhoto1 = Utils.findRequiredViewAsType(source, R.id.tv_work_photo1, "field 'mTvWorkPhoto1'", TextView.class);
    target.mFl2 = Utils.findRequiredViewAsType(source, R.id.fl_2, "field 'mFl2'", FrameLayout.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'mImg2'", ImageView.class);
    target.mTvWorkPhoto2 = Utils.findRequiredViewAsType(source, R.id.tv_work_photo2, "field 'mTvWorkPhoto2'", TextView.class);
    target.mFl3 = Utils.findRequiredViewAsType(source, R.id.fl_3, "field 'mFl3'", FrameLayout.class);
    target.mImg3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'mImg3'", ImageView.class);
    target.mTvWorkPhoto3 = Utils.findRequiredViewAsType(source, R.id.tv_work_photo3, "field 'mTvWorkPhoto3'", TextView.class);
    target.mFl4 = Utils.findRequiredViewAsType(source, R.id.fl_4, "field 'mFl4'", FrameLayout.class);
    // iv_left has no field; only its click is bound, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    // A second unbind fails with an exception instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.mTvTitleRelease = null;
    target.mTvResumentName = null;
    target.mLlComefrom = null;
    target.mTvComeFrom = null;
    target.mTvTeamNum = null;
    target.mTvGoodWorkType = null;
    target.mTvWorkArea = null;
    target.mRv = null;
    target.mTvRight = null;
    target.mLlTeamNum = null;
    target.mLlGoodWorkType = null;
    target.mLlWorkArea = null;
    target.mTvContactName = null;
    target.mTvContactNumber = null;
    target.mTvDevice = null;
    target.mLlDevice = null;
    target.mFl1 = null;
    target.mImg1 = null;
    target.mTvWorkPhoto1 = null;
    target.mFl2 = null;
    target.mImg2 = null;
    target.mTvWorkPhoto2 = null;
    target.mFl3 = null;
    target.mImg3 = null;
    target.mTvWorkPhoto3 = null;
    target.mFl4 = null;

    // The anonymous listeners capture target, so removing them drops the views' last reference to
    // the activity through this binding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
