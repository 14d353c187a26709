/*
 * Binds the real-name form's views under a root view into RealNameActivity's fields and sends taps
 * on nine views to the activity's single onClick(View). Those nine views are both gender radio
 * buttons, both ID-card images, both camera images, the submit button, the address picker and the
 * back icon. The constructor finds and casts every view and throws if an id is missing or has the
 * wrong type. unbind clears the twelve field references and the nine listeners, and may run only
 * once per binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind nulls it, and that is how a repeated unbind is
   * detected.
   */
  private RealNameActivity target;

  /**
   * Each click-wired view is kept here so unbind can detach its listener. ivLeftView has no
   * matching field in the activity.
   */
  private View rbManView;
  private View rbFemaleView;
  private View imgIdCardFaceView;
  private View imgIdCardBackView;
  private View imgCamera1View;
  private View imgCamera2View;
  private View btnSubmitView;
  private View tvSelectAddressView;
  private View ivLeftView;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // The decor view is the search root, so ids are found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step. The quoted text appears only in the
    // exception message when a lookup fails.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtRealName = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'mEdtRealName'", EditText.class);
    View view;
    // Lookup and cast are split here so the same uncast View can fill the field and also receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.rb_man, "field 'mRbMan' and method 'onClick'");
    target.mRbMan = Utils.castView(view, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    rbManView = view;
    // Every listener forwards to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_female, "field 'mRbFemale' and method 'onClick'");
    target.mRbFemale = Utils.castView(view, R.id.rb_female, "field 'mRbFemale'", RadioButton.class);
    rbFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'mEdtIdCard'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_id_card_face, "field 'mImgIdCardFace' and method 'onClick'");
    target.mImgIdCardFace = Utils.castView(view, R.id.img_id_card_face, "field 'mImgIdCardFace'", ImageView.class);
    imgIdCardFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_id_card_back, "field 'mImgIdCardBack' and method 'onClick'");
    target.mImgIdCardBack = Utils.castView(view, R.id.img_id_card_back, "field 'mImgIdCardBack'", ImageView.class);
    imgIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera1, "field 'mCamera1' and method 'onClick'");
    target.mCamera1 = Utils.castView(view, R.id.img_camera1, "field 'mCamera1'", ImageView.class);
    imgCamera1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera2, "field 'mCamera2' and method 'onClick'");
    target.mCamera2 = Utils.castView(view, R.id.img_camera2, "field 'mCamera2'", ImageView.class);
    imgCamera2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops rapid repeat taps. Each tap on submit that gets through
    // sends one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'mTvSelectAddress' and method 'onClick'");
    target.mTvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'mTvSelectAddress'", TextView.class);
    tvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is bound only for its click; onClick treats this id as a back press.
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
    RealNameActivity target = this.target;
    // A second unbind ends here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no views, so any later use of these fields finds
    // null.
    target.mTvTitle = null;
    target.mEdtRealName = null;
    target.mRbMan = null;
    target.mRbFemale = null;
    target.mEdtIdCard = null;
    target.mTvAddress = null;
    target.mImgIdCardFace = null;
    target.mImgIdCardBack = null;
    target.mCamera1 = null;
    target.mCamera2 = null;
    target.mBtnSubmit = null;
    target.mTvSelectAddress = null;

    // Removing each listener releases the anonymous class, which holds the activity.
    rbManView.setOnClickListener(null);
    rbManView = null;
    rbFemaleView.setOnClickListener(null);
    rbFemaleView = null;
    imgIdCardFaceView.setOnClickListener(null);
    imgIdCardFaceView = null;
    imgIdCardBackView.setOnClickListener(null);
    imgIdCardBackView = null;
    imgCamera1View.setOnClickListener(null);
    imgCamera1View = null;
    imgCamera2View.setOnClickListener(null);
    imgCamera2View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
