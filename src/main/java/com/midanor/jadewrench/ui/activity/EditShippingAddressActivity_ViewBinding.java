/*
 * Connects the shipping-address layout to EditShippingAddressActivity. It stores eight views in
 * the activity's fields and sends clicks from tv_right, iv_left and tv_chArea_shippingAddress to
 * its onClick through debounced listeners. It keeps those three views so that unbind can detach
 * their listeners, and unbind throws if called a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class EditShippingAddressActivity_ViewBinding implements Unbinder {
  private EditShippingAddressActivity target;

  private View tvRightView;
  private View ivLeftView;
  private View chAreaView;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity's layout
   * has been set.
   */
  public EditShippingAddressActivity_ViewBinding(EditShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditShippingAddressActivity_ViewBinding(final EditShippingAddressActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
    View view;
    // One lookup serves both the mTvRight field and the save click.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name_shippingAddress, "field 'mEtName'", EditText.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum_shippingAddress, "field 'mEtPhoneNum'", EditText.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area_shippingAddress, "field 'mTvArea'", TextView.class);
    // Despite the tv_ prefix, this view must be an EditText, or the typed lookup fails.
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailAddress_shippingAddress, "field 'mEtDetailAddress'", EditText.class);
    target.mEtPostNum = Utils.findRequiredViewAsType(source, R.id.et_postNum_shippingAddress, "field 'mEtPostNum'", EditText.class);
    target.mScDefault = Utils.findRequiredViewAsType(source, R.id.sc_default_shippingAddress, "field 'mScDefault'", SwitchCompat.class);
    // The back and area views are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chArea_shippingAddress, "method 'onClick'");
    chAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditShippingAddressActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtName = null;
    target.mEtPhoneNum = null;
    target.mTvArea = null;
    target.mEtDetailAddress = null;
    target.mEtPostNum = null;
    target.mScDefault = null;

    // The listeners capture the activity, so removing them releases it from the views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    chAreaView.setOnClickListener(null);
    chAreaView = null;
  }
}
