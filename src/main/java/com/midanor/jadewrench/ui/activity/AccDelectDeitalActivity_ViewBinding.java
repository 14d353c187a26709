/*
 * Binds AccDelectDeitalActivity's title, result title and content views to its fields, and routes
 * clicks on the exit and confirm views to onViewClicked through debouncing listeners. unbind
 * reverses this once and throws on a second call. The one-argument constructor uses the window's
 * decor view as the search root.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class AccDelectDeitalActivity_ViewBinding implements Unbinder {
  private AccDelectDeitalActivity target;

  private View viewImgDelNext;

  private View viewImgLoginExit;

  public AccDelectDeitalActivity_ViewBinding(AccDelectDeitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccDelectDeitalActivity_ViewBinding(final AccDelectDeitalActivity target, View source) {
    this.target = target;

    View view;
    // The result title is optional and may stay null. The title and content layout are required,
    // and binding fails if either is missing.
    target.mRelsutTitle = Utils.findOptionalViewAsType(source, R.id.relsut_title,
        "field 'mRelsutTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mContetnaccDel = Utils.findRequiredViewAsType(source, R.id.contetn_acc_del, "field 'mContetnaccDel'", LinearLayout.class);
    // Both clickable views are optional: each one is wired, and kept for unbind, only when it is
    // found.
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
    view = source.findViewById(R.id.img_del_next);
    if (view != null) {
      viewImgDelNext = view;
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
    AccDelectDeitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelsutTitle = null;
    target.mTvTitle = null;
    target.mContetnaccDel = null;

    // These null checks match the optional lookups, so unbind works when either view was absent.
    if (viewImgLoginExit != null) {
      viewImgLoginExit.setOnClickListener(null);
      viewImgLoginExit = null;
    }
    if (viewImgDelNext != null) {
      viewImgDelNext.setOnClickListener(null);
      viewImgDelNext = null;
    }
  }
}
