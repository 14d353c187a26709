/*
 * Connects the activity's annotated view fields to views found by id and routes taps on the area
 * row, the date row and the submit button to the activity's onClick. The constructor fills every
 * field and attaches the listeners. unbind later clears them all and detaches the listeners, so
 * the activity holds no views afterwards. The binding is single use: a second unbind throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Created with the activity as target; unbind must be called at most once per instance.
 */
public class AddPopularizeActivity_ViewBinding implements Unbinder {
  private AddPopularizeActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View areaView;

  private View dateView;

  private View submitView;

  /**
   * Looks views up in the window's decor view, which covers the whole content set by the activity.
   */
  public AddPopularizeActivity_ViewBinding(AddPopularizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPopularizeActivity_ViewBinding(final AddPopularizeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type;
    // the quoted text names the field in that error message.
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mRadioMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mRadioMale'", RadioButton.class);
    target.mRadioFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mRadioFemale'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_add_popularize, "field 'mRadioGroup'", RadioGroup.class);
    target.mTxtPopularizeCity = Utils.findRequiredViewAsType(source, R.id.txt_popularize_city, "field 'mTxtPopularizeCity'", TextView.class);
    target.mTxtPopularizeTime = Utils.findRequiredViewAsType(source, R.id.txt_popularize_time, "field 'mTxtPopularizeTime'", TextView.class);
    target.mTxtPopularizeInfo = Utils.findRequiredViewAsType(source, R.id.txt_popularize_info, "field 'mTxtPopularizeInfo'", TextView.class);
    target.mTvPromoteBalance = Utils.findRequiredViewAsType(source, R.id.tv_promoteBalance, "field 'mTvPromoteBalance'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'mTvPayMoney'", TextView.class);
    // All three clickable views share the activity's onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_area, "method 'onClick'");
    areaView = view;
    // ButterKnife's debouncing listener drops taps that arrive while a previous click is still
    // being handled, which guards against a double submit from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPopularizeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCity = null;
    target.mTvTime = null;
    target.mTvInfo = null;
    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRadioMale = null;
    target.mRadioFemale = null;
    target.mRadioGroup = null;
    target.mTxtPopularizeCity = null;
    target.mTxtPopularizeTime = null;
    target.mTxtPopularizeInfo = null;
    target.mTvPromoteBalance = null;
    target.mTvPayMoney = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    areaView.setOnClickListener(null);
    areaView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
