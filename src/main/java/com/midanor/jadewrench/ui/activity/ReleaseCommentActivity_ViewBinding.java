/*
 * Binds ReleaseCommentActivity's four fields and routes clicks on iv_left and tv_right through
 * debouncing listeners to target.onClick. unbind nulls the fields, detaches both listeners and
 * throws if it is called again.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ReleaseCommentActivity_ViewBinding implements Unbinder {
  private ReleaseCommentActivity target;

  private View viewIvLeft;

  private View viewTvRight;

  public ReleaseCommentActivity_ViewBinding(ReleaseCommentActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set for the lookups
    // to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseCommentActivity_ViewBinding(final ReleaseCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mTvLeft' and method 'onClick'");
    // castView throws IllegalStateException if the view under this id is not a TextView.
    target.mTvLeft = Utils.castView(view, R.id.iv_left, "field 'mTvLeft'", TextView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The comment field gets no listener, so unbind only has to null it.
    target.mEdtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'mEdtComment'", EditText.class);
  }

  @Override
  public void unbind() {
    ReleaseCommentActivity target = this.target;
    // Guards against a second unbind, whose view references would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvTitleRelease = null;
    target.mTvRight = null;
    target.mEdtComment = null;

    // Removing the listeners drops their captured target, so the closed activity is not kept
    // reachable through its views.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
