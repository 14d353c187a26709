/*
 * Connects CreateGroupFragment to its inflated layout. The constructor finds each annotated view
 * by id, casts it to the field's type and assigns it. For the eight clickable ids it attaches a
 * debouncing listener that forwards to target.onClick. It keeps the clickable views so unbind can
 * detach their listeners; unbind then nulls the fragment's view fields, and it may run only once
 * per binding.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class CreateGroupFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private CreateGroupFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; ll1, ll2 and the selector
   * icons have no fragment field.
   */
  private View viewIvLeft;

  private View viewImgPhoto;

  private View viewLl1;

  private View viewLl2;

  private View viewImgSelectGroup;

  private View viewImgSelectGroupClassify;

  private View viewTvGuide;

  private View viewRlApply;

  public CreateGroupFragment_ViewBinding(final CreateGroupFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent from
    // the layout, so the layout and the annotations must match.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", TextView.class);
    viewIvLeft = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_Group, "field 'mTvGroup'", TextView.class);
    target.mTvGroupClassify = Utils.findRequiredViewAsType(source, R.id.tv_GroupClassify, "field 'mTvGroupClassify'", TextView.class);
    target.mEdtGroupName = Utils.findRequiredViewAsType(source, R.id.edt_GroupName, "field 'mEdtGroupName'", EditText.class);
    target.mEdtGroupTag = Utils.findRequiredViewAsType(source, R.id.edt_GroupTag, "field 'mEdtGroupTag'", EditText.class);
    target.mEdtPhoneNum = Utils.findRequiredViewAsType(source, R.id.edt_PhoneNum, "field 'mEdtPhoneNum'", EditText.class);
    target.mEdtQQ = Utils.findRequiredViewAsType(source, R.id.edt_QQ, "field 'mEdtQQ'", EditText.class);
    target.mEdtGroupIntroduction = Utils.findRequiredViewAsType(source, R.id.edt_GroupIntroduction, "field 'mEdtGroupIntroduction'", EditText.class);
    target.mEdtReasonApply = Utils.findRequiredViewAsType(source, R.id.edt_ReasonApply, "field 'mEdtReasonApply'", EditText.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_Agree, "field 'mCbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'mImgPhoto' and method 'onClick'");
    target.mImgPhoto = Utils.castView(view, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    viewImgPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_SelectGroup, "method 'onClick'");
    viewImgSelectGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_SelectGroupClassify, "method 'onClick'");
    viewImgSelectGroupClassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Guide, "method 'onClick'");
    viewTvGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click on rl_Apply reaches onClick, which reads the form and submits it through the
    // presenter.
    view = Utils.findRequiredView(source, R.id.rl_Apply, "method 'onClick'");
    viewRlApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local first so the binding's own reference can be cleared before
    // the fragment's fields.
    CreateGroupFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvTitleRelease = null;
    target.mTvRight = null;
    target.mTvGroup = null;
    target.mTvGroupClassify = null;
    target.mEdtGroupName = null;
    target.mEdtGroupTag = null;
    target.mEdtPhoneNum = null;
    target.mEdtQQ = null;
    target.mEdtGroupIntroduction = null;
    target.mEdtReasonApply = null;
    target.mCbAgree = null;
    target.mImgPhoto = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewImgPhoto.setOnClickListener(null);
    viewImgPhoto = null;
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewImgSelectGroup.setOnClickListener(null);
    viewImgSelectGroup = null;
    viewImgSelectGroupClassify.setOnClickListener(null);
    viewImgSelectGroupClassify = null;
    viewTvGuide.setOnClickListener(null);
    viewTvGuide = null;
    viewRlApply.setOnClickListener(null);
    viewRlApply = null;
  }
}
