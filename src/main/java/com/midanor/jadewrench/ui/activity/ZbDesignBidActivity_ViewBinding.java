/*
 * Connects the bid screen's fields to views in its layout, routes two clicks to its handler, and
 * undoes all of it on unbind. The constructor looks up each view by id, requiring it to exist and
 * have the stated type, and stores it in the activity's package-visible fields. The two clickable
 * views are remembered so their listeners can be detached later. Unbind is one-shot: it drops the
 * activity reference first, nulls every bound field and clears both listeners, and a second call
 * throws.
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
import com.midanor.jadewrench.ui.widget.UploadImageRecycleView;

/**
 * @Description： 工程设计投标
 */
public class ZbDesignBidActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a repeated unbind is detected.
   */
  private ZbDesignBidActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewResumeChoose;

  private View viewBidNext;

  /**
   * Binds against the whole window through its decor view, so every id must be found somewhere in
   * the activity's view tree.
   */
  public ZbDesignBidActivity_ViewBinding(ZbDesignBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZbDesignBidActivity_ViewBinding(final ZbDesignBidActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails binding here, and the
    // quoted field name goes into that error.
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
    target.mEditEngineerTimeRequire = Utils.findRequiredViewAsType(source, R.id.edit_engineer_time_require, "field 'mEditEngineerTimeRequire'", EditText.class);
    target.mEditEngineerDesignCompany = Utils.findRequiredViewAsType(source, R.id.edit_engineer_design_company, "field 'mEditEngineerDesignCompany'", EditText.class);
    target.mEditEngineerCompanyQuality = Utils.findRequiredViewAsType(source, R.id.edit_engineer_company_quality, "field 'mEditEngineerCompanyQuality'", EditText.class);
    target.mEditEngineerHostName = Utils.findRequiredViewAsType(source, R.id.edit_engineer_host_name, "field 'mEditEngineerHostName'", EditText.class);
    target.mEditEngineerHostQuality = Utils.findRequiredViewAsType(source, R.id.edit_engineer_host_quality, "field 'mEditEngineerHostQuality'", EditText.class);
    target.mRvEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_engineer_bid, "field 'mRvEngineerBid'", UploadImageRecycleView.class);
    target.mEditEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bid_detail, "field 'mEditEngineerBidDetail'", EditText.class);
    // Both clickable views call the same onViewClicked, which tells them apart by view id. The
    // debouncing listener drops a click that follows too closely on another.
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "method 'onViewClicked'");
    viewResumeChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_engineer_bid_next, "method 'onViewClicked'");
    viewBidNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZbDesignBidActivity target = this.target;
    // Because target is cleared before any field is touched, a later unbind call fails fast
    // instead of nulling fields twice.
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
    target.mEditEngineerTimeRequire = null;
    target.mEditEngineerDesignCompany = null;
    target.mEditEngineerCompanyQuality = null;
    target.mEditEngineerHostName = null;
    target.mEditEngineerHostQuality = null;
    target.mRvEngineerBid = null;
    target.mEditEngineerBidDetail = null;

    // Listeners are detached so the released views no longer reference the activity through these
    // callbacks.
    viewResumeChoose.setOnClickListener(null);
    viewResumeChoose = null;
    viewBidNext.setOnClickListener(null);
    viewBidNext = null;
  }
}
