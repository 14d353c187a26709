/*
 * Connects NewPasswordActivity's title, two password fields, submit button and right icon to views
 * under a source view. Clicks on the submit button and the left icon go to the activity's onClick.
 * unbind nulls every field and detaches both listeners, and it may be called once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  /**
   * Both clickable views are kept only so unbind can remove their listeners.
   */
  private View btnSubmitView;

  private View ivLeftView;

  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // The decor view is the root, so lookups cover the whole window, including the title bar ids.
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtPassword1 = Utils.findRequiredViewAsType(source, R.id.edt_password1, "field 'mEdtPassword1'", EditText.class);
    target.mEdtPassword2 = Utils.findRequiredViewAsType(source, R.id.edt_password2, "field 'mEdtPassword2'", EditText.class);
    // One lookup serves both the mBtnSubmit field and its click binding. castView then checks that
    // it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    // iv_left is bound for clicks only. The activity has no field for it, and its onClick calls
    // finish.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewPasswordActivity target = this.target;
    // Guards against a double unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtPassword1 = null;
    target.mEdtPassword2 = null;
    target.mBtnSubmit = null;
    target.mIvRight = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
