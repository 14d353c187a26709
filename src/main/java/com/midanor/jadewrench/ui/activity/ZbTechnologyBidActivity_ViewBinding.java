/*
 * Binds the views of the bid screen into the fields of ZbTechnologyBidActivity and sends taps on
 * the resume row and the next button to its onViewClicked. The constructor looks up each view by
 * id under a source view and keeps the two clickable views so their listeners can be removed
 * later. unbind undoes all of this and may run only once after binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZbTechnologyBidActivity_ViewBinding implements Unbinder {
  private ZbTechnologyBidActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity has no field for this view.
   */
  private View viewRlResumeChoose;

  private View viewBtnEngineerBidNext;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ZbTechnologyBidActivity_ViewBinding(ZbTechnologyBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZbTechnologyBidActivity_ViewBinding(final ZbTechnologyBidActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view is not of the
    // given class, so the layout must contain all of these views.
    target.mImgEngineerInfo = Utils.findRequiredViewAsType(source, R.id.img_engineer_info, "field 'mImgEngineerInfo'", ImageView.class);
    target.mTxtEngineerInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_title, "field 'mTxtEngineerInfoTitle'", TextView.class);
    target.mTxtEngineerPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package, "field 'mTxtEngineerPackage'", TextView.class);
    target.mTxtEngineerType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    target.mTxtEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_limit_price, "field 'mTxtEngineerLimitPrice'", TextView.class);
    target.mTxtEngineerInfoAddress = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_address, "field 'mTxtEngineerInfoAddress'", TextView.class);
    target.mTxtEngineerInfoDate = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_date, "field 'mTxtEngineerInfoDate'", TextView.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    target.mEditEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bid_price, "field 'mEditEngineerBidPrice'", EditText.class);
    target.mEditEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bid_detail, "field 'mEditEngineerBidDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "method 'onViewClicked'");
    viewRlResumeChoose = view;
    // The debounced listener passes only the first of several rapid taps to onViewClicked.
    // onViewClicked tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_engineer_bid_next, "method 'onViewClicked'");
    viewBtnEngineerBidNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZbTechnologyBidActivity target = this.target;
    // Clearing target first makes a second call to unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgEngineerInfo = null;
    target.mTxtEngineerInfoTitle = null;
    target.mTxtEngineerPackage = null;
    target.mTxtEngineerType = null;
    target.mTxtEngineerLimitPrice = null;
    target.mTxtEngineerInfoAddress = null;
    target.mTxtEngineerInfoDate = null;
    target.mTxtResumeType = null;
    target.mTxtResumeTitle = null;
    target.mEditEngineerBidPrice = null;
    target.mEditEngineerBidDetail = null;

    // The listeners are removed before the references are dropped, so the views stop holding
    // anonymous listeners that capture the activity.
    viewRlResumeChoose.setOnClickListener(null);
    viewRlResumeChoose = null;
    viewBtnEngineerBidNext.setOnClickListener(null);
    viewBtnEngineerBidNext = null;
  }
}
