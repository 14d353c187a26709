/*
 * Wires ChooseCategoryDialogFragment to its inflated layout. The constructor fills the title,
 * confirm-text and both list fields, and forwards taps on the confirm and back views to the
 * fragment's onClick. unbind undoes this once, nulling the fields the fragment checks after its
 * view is gone and removing both click listeners.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds R.id.tv_right and iv_left to onClick, and looks up the title and both lists as required
 * views. A missing id fails when the binding is created.
 */
public class ChooseCategoryDialogFragment_ViewBinding implements Unbinder {
  private ChooseCategoryDialogFragment target;

  /**
   * Kept only so unbind can detach the listeners.
   */
  private View rightView;

  private View leftView;

  @UiThread
  public ChooseCategoryDialogFragment_ViewBinding(ChooseCategoryDialogFragment target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
    View view;
    // The confirm view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    // Debounced, so a repeat tap arriving before clicks are re-enabled is dropped instead of
    // confirming twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightListView = Utils.findRequiredViewAsType(source, R.id.rv_list_addCategory, "field 'mRightListView'", RecyclerView.class);
    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.rv_category_addCategory, "field 'mLeftListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCategoryDialogFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRightListView = null;
    target.mLeftListView = null;

    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
