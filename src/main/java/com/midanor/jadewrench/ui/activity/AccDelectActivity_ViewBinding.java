/*
 * Connects AccDelectActivity's annotated fields and click handler to its layout, and undoes that
 * in unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id, stores the views in the target's fields, and routes clicks on the
 * code, exit and next views through debouncing listeners to onViewClicked. unbind clears the same
 * fields and listeners and works only once.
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

public class AccDelectActivity_ViewBinding implements Unbinder {
  private AccDelectActivity target;

  private View viewBtnLoginCode;

  private View viewImgLoginExit;

  private View viewImgLoginNext;

  public AccDelectActivity_ViewBinding(AccDelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccDelectActivity_ViewBinding(final AccDelectActivity target, View source) {
    this.target = target;

    View view;
    // The phone field is looked up as optional, so it can stay null if the layout lacks it. The
    // code field, code button and title are required, and the bind fails when any of them is
    // absent.
    target.mEditLoginPhone = Utils.findOptionalViewAsType(source, R.id.edit_login_phone,
        "field 'mEditLoginPhone'", EditText.class);
    target.mEditLoginCode = Utils.findRequiredViewAsType(source, R.id.edit_login_code, "field 'mEditLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_code, "field 'mBtnLoginCode'");
    target.mBtnLoginCode = Utils.castView(view, R.id.btn_login_code, "field 'mBtnLoginCode'", CountDownButton.class);
    viewBtnLoginCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Exit and next are looked up with plain findViewById and wired only when present, matching
    // the @Optional on onViewClicked.
    view = source.findViewById(R.id.img_login_exit);
    if (view != null) {
      viewImgLoginExit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.img_login_next);
    if (view != null) {
      viewImgLoginNext = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    AccDelectActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditLoginPhone = null;
    target.mEditLoginCode = null;
    target.mBtnLoginCode = null;
    target.mTvTitle = null;

    // The code button needs no null check, since its required lookup cannot leave it unset.
    viewBtnLoginCode.setOnClickListener(null);
    viewBtnLoginCode = null;
    if (viewImgLoginExit != null) {
      viewImgLoginExit.setOnClickListener(null);
      viewImgLoginExit = null;
    }
    if (viewImgLoginNext != null) {
      viewImgLoginNext.setOnClickListener(null);
      viewImgLoginNext = null;
    }
  }
}
