/*
 * Connects SecretQuestionActivity's view fields and click handler to its layout, and releases them
 * again. The constructor looks up each required view by id, casts it, stores it on the activity,
 * and attaches a listener that forwards clicks on the three question labels, the back icon and the
 * save button to the activity's onClick. unbind may run only once after binding. It nulls the
 * activity's view fields and detaches every listener it attached.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class SecretQuestionActivity_ViewBinding implements Unbinder {
  private SecretQuestionActivity target;

  private View question1View;
  private View question2View;
  private View question3View;
  private View ivLeftView;
  private View btnSaveView;

  public SecretQuestionActivity_ViewBinding(SecretQuestionActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SecretQuestionActivity_ViewBinding(final SecretQuestionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout; the quoted text names the
    // field or method in the error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_question1, "field 'mQuestion1' and method 'onClick'");
    target.mQuestion1 = Utils.castView(view, R.id.tv_question1, "field 'mQuestion1'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    question1View = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, then
    // forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question2, "field 'mQuestion2' and method 'onClick'");
    target.mQuestion2 = Utils.castView(view, R.id.tv_question2, "field 'mQuestion2'", TextView.class);
    question2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question3, "field 'mQuestion3' and method 'onClick'");
    target.mQuestion3 = Utils.castView(view, R.id.tv_question3, "field 'mQuestion3'", TextView.class);
    question3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtAnswer1 = Utils.findRequiredViewAsType(source, R.id.edt_answer1, "field 'mEdtAnswer1'", EditText.class);
    target.mEdtAnswer2 = Utils.findRequiredViewAsType(source, R.id.edt_answer2, "field 'mEdtAnswer2'", EditText.class);
    target.mEdtAnswer3 = Utils.findRequiredViewAsType(source, R.id.edt_answer3, "field 'mEdtAnswer3'", EditText.class);
    // The back icon and save button only receive clicks and have no activity field, so only the
    // view carrying the listener is kept.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecretQuestionActivity target = this.target;
    // Guards against a second unbind, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mQuestion1 = null;
    target.mQuestion2 = null;
    target.mQuestion3 = null;
    target.mEdtAnswer1 = null;
    target.mEdtAnswer2 = null;
    target.mEdtAnswer3 = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    question1View.setOnClickListener(null);
    question1View = null;
    question2View.setOnClickListener(null);
    question2View = null;
    question3View.setOnClickListener(null);
    question3View = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
