/*
 * Connects LoginPwdActivity's title and four input fields to views in its window and sends taps on
 * the back and save buttons to the same onClick, which tells them apart by id. unbind clears every
 * field and both listeners, and it may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  /**
   * The two clickable views are kept separately so unbind can detach each listener.
   */
  private View ivLeftView;

  private View btnSaveView;

  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'mEdtUserName'", EditText.class);
    target.mEdtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'mEdtOldPwd'", EditText.class);
    target.mEdtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'mEdtNewPwd'", EditText.class);
    target.mEdtNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd_again, "field 'mEdtNewPwdAgain'", EditText.class);
    // The back button and the save button share one handler; onClick switches on the view's id.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view variable is reused for the save button after the back button's listener is set.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPwdActivity target = this.target;
    // target is nulled right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtUserName = null;
    target.mEdtOldPwd = null;
    target.mEdtNewPwd = null;
    target.mEdtNewPwdAgain = null;

    // Both listeners are detached so neither keeps a reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
