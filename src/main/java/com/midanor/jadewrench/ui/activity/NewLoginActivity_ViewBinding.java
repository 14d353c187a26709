/*
 * Connects NewLoginActivity's fields and click handler to the views of its layout and undoes that
 * in unbind. The constructor looks up each required view by id and assigns the six view fields
 * straight into the activity. Each of the ten clickable views gets a listener that calls
 * onViewClicked with the tapped view, and those views are kept here so unbind can detach their
 * listeners. Binding must follow the activity's setContentView, since the lookups search the view
 * tree already there.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.CountDownButton;

/**
 * Binds the login fields and sends every button to onViewClicked, which switches on the view id.
 */
public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run, which is how a second unbind is detected.
   */
  private NewLoginActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View imgLoginExitView;

  private View btnLoginCodeView;

  private View imgLoginNextView;

  private View txtLoginTypeView;

  private View txtLoginRegisterView;

  private View txtLoginForgetView;

  private View txtLoginRecoveryView;

  private View txtLoginProtocolView;

  private View txtLoginWechatView;

  private View txtLoginQqView;

  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // With only the activity given, views are searched from its window's decor view, which
    // contains the content set from its layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view is of another type. A layout change therefore fails at bind time
    // instead of later with a null field.
    target.mBtnLoginCode = Utils.findRequiredViewAsType(source, R.id.btn_login_code, "field 'mBtnLoginCode'", CountDownButton.class);
    target.mEditLoginPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'mEditLoginPhone'", EditText.class);
    target.mEditLoginCode = Utils.findRequiredViewAsType(source, R.id.edit_login_code, "field 'mEditLoginCode'", EditText.class);
    target.mEditLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'mEditLoginPwd'", EditText.class);
    target.mLlLoginCode = Utils.findRequiredView(source, R.id.ll_login_code, "field 'mLlLoginCode'");
    target.mTxtLoginType = Utils.findRequiredViewAsType(source, R.id.txt_login_type, "field 'mTxtLoginType'", TextView.class);
    // Each listener is a DebouncingOnClickListener, which drops a click arriving before the main
    // thread's next posted task. A fast double tap on the code or next button therefore does not
    // post two requests.
    view = Utils.findRequiredView(source, R.id.img_login_exit, "method 'onViewClicked'");
    imgLoginExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_login_code is looked up again here as a click target, though it is already bound as
    // mBtnLoginCode; both refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_login_code, "method 'onViewClicked'");
    btnLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_next, "method 'onViewClicked'");
    imgLoginNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_type, "method 'onViewClicked'");
    txtLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_register, "method 'onViewClicked'");
    txtLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_forget, "method 'onViewClicked'");
    txtLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_recovery, "method 'onViewClicked'");
    txtLoginRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_protocol, "method 'onViewClicked'");
    txtLoginProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_wechat, "method 'onViewClicked'");
    txtLoginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_qq, "method 'onViewClicked'");
    txtLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewLoginActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so the activity no longer holds its views.
    target.mBtnLoginCode = null;
    target.mEditLoginPhone = null;
    target.mEditLoginCode = null;
    target.mEditLoginPwd = null;
    target.mLlLoginCode = null;
    target.mTxtLoginType = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // no longer calls into the activity.
    imgLoginExitView.setOnClickListener(null);
    imgLoginExitView = null;
    btnLoginCodeView.setOnClickListener(null);
    btnLoginCodeView = null;
    imgLoginNextView.setOnClickListener(null);
    imgLoginNextView = null;
    txtLoginTypeView.setOnClickListener(null);
    txtLoginTypeView = null;
    txtLoginRegisterView.setOnClickListener(null);
    txtLoginRegisterView = null;
    txtLoginForgetView.setOnClickListener(null);
    txtLoginForgetView = null;
    txtLoginRecoveryView.setOnClickListener(null);
    txtLoginRecoveryView = null;
    txtLoginProtocolView.setOnClickListener(null);
    txtLoginProtocolView = null;
    txtLoginWechatView.setOnClickListener(null);
    txtLoginWechatView = null;
    txtLoginQqView.setOnClickListener(null);
    txtLoginQqView = null;
  }
}
