/*
 * Wires NewSettingActivity's three state texts into its fields. It routes the six setting rows and
 * the log-out button to onViewClicked, passing the tapped view so the activity can switch on its
 * id. Each clickable view is kept in a field of its own only so unbind can remove its listener.
 * unbind nulls the target first, then the activity's fields, then detaches every listener, leaving
 * neither side holding the other.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds the settings rows' state texts and sends every row to onViewClicked, which switches on the view id.
 */
public class NewSettingActivity_ViewBinding implements Unbinder {
  private NewSettingActivity target;

  private View rlSettingPersonView;

  private View rlSettingCompanyView;

  private View rlSettingLoginPwdView;

  private View rlSettingPayPwdView;

  private View rlSettingQuestionView;

  private View rlSettingBindView;

  private View btnSettingLogoutView;

  public NewSettingActivity_ViewBinding(NewSettingActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewSettingActivity_ViewBinding(final NewSettingActivity target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id or a view of another type throws
    // IllegalStateException naming the field, at bind time rather than later as a null pointer.
    target.mTxtSettingPhone = Utils.findRequiredViewAsType(source, R.id.txt_setting_phone, "field 'mTxtSettingPhone'", TextView.class);
    target.mTxtSettingPerson = Utils.findRequiredViewAsType(source, R.id.txt_setting_person, "field 'mTxtSettingPerson'", TextView.class);
    target.mTxtSettingCompany = Utils.findRequiredViewAsType(source, R.id.txt_setting_company, "field 'mTxtSettingCompany'", TextView.class);
    // The listener is a DebouncingOnClickListener, which drops a second tap that comes before the
    // main thread's next posted task. A double tap on a row therefore opens its screen once.
    view = Utils.findRequiredView(source, R.id.rl_setting_person, "method 'onViewClicked'");
    rlSettingPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_company, "method 'onViewClicked'");
    rlSettingCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_login_pwd, "method 'onViewClicked'");
    rlSettingLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_pay_pwd, "method 'onViewClicked'");
    rlSettingPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_question, "method 'onViewClicked'");
    rlSettingQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_bind, "method 'onViewClicked'");
    rlSettingBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The log-out button gets the same debounced listener, so a burst of taps runs logout once.
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "method 'onViewClicked'");
    btnSettingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewSettingActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtSettingPhone = null;
    target.mTxtSettingPerson = null;
    target.mTxtSettingCompany = null;

    // Listeners are set to null so the views stop referring to the activity through the anonymous
    // listeners.
    rlSettingPersonView.setOnClickListener(null);
    rlSettingPersonView = null;
    rlSettingCompanyView.setOnClickListener(null);
    rlSettingCompanyView = null;
    rlSettingLoginPwdView.setOnClickListener(null);
    rlSettingLoginPwdView = null;
    rlSettingPayPwdView.setOnClickListener(null);
    rlSettingPayPwdView = null;
    rlSettingQuestionView.setOnClickListener(null);
    rlSettingQuestionView = null;
    rlSettingBindView.setOnClickListener(null);
    rlSettingBindView = null;
    btnSettingLogoutView.setOnClickListener(null);
    btnSettingLogoutView = null;
  }
}
