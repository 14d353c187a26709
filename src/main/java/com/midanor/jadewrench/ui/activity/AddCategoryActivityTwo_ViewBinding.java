/*
 * Connects AddCategoryActivityTwo to its layout. The constructor fills the title, the confirm text
 * and both RecyclerView fields by id. Clicks on the confirm text and the left icon go to the
 * activity's onClick. unbind reverses this once, clearing the fields and detaching both listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class AddCategoryActivityTwo_ViewBinding implements Unbinder {
  private AddCategoryActivityTwo target;

  private View viewTvRight;

  private View viewIvLeft;

  public AddCategoryActivityTwo_ViewBinding(AddCategoryActivityTwo target) {
    // Searches from the window's decor view, so the ids must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddCategoryActivityTwo_ViewBinding(final AddCategoryActivityTwo target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
    // The confirm text is both a bound field and a click source, so one lookup feeds both the cast
    // and the listener.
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
    // Debouncing drops a second tap that arrives while the first click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddCategoryActivityTwo target = this.target;
    // Throws on a second call, because the references it would clear are already null.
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
