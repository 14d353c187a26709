/*
 * Connects AddCategoryActivity to its layout. The constructor fills the title, the confirm text
 * and both RecyclerView fields by id. Clicks on the confirm text and the left icon go to the
 * activity's onClick. unbind can run only once and clears those fields and both listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class AddCategoryActivity_ViewBinding implements Unbinder {
  private AddCategoryActivity target;

  private View viewTvRight;

  /**
   * Kept only so unbind can remove the click listener from the left icon.
   */
  private View viewIvLeft;

  public AddCategoryActivity_ViewBinding(AddCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCategoryActivity_ViewBinding(final AddCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the mTvRight field and the click listener, since the confirm text is
    // both bound and clickable.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRightListView = Utils.findRequiredViewAsType(source, R.id.rv_list_addCategory, "field 'mRightListView'", RecyclerView.class);
    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.rv_category_addCategory, "field 'mLeftListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // Debouncing drops a tap that arrives while an earlier click is still pending, so a quick
    // double tap on the left icon reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddCategoryActivity target = this.target;
    // A repeated unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRightListView = null;
    target.mLeftListView = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
