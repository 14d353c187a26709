/*
 * Generated ButterKnife binder for ShopClassifyActivity: the constructor looks up each annotated
 * view in the source tree and assigns it to the activity's fields, then hooks the three buttons to
 * the activity's single onClick. It keeps the clickable views so that unbind can detach their
 * listeners and clear every field again.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ShopClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; it is set to null once unbinding is done.
   */
  private ShopClassifyActivity target;

  private View viewIvLeft;

  private View viewIvDelete;

  private View viewIvRight;

  public ShopClassifyActivity_ViewBinding(ShopClassifyActivity target) {
    // With no explicit root, the activity's window decor view is searched, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopClassifyActivity_ViewBinding(final ShopClassifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field if the id is missing
    // or the view has the wrong type.
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", EditText.class);
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRvLeft'", RecyclerView.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRvRight'", RecyclerView.class);
    target.mExpandListView = Utils.findRequiredViewAsType(source, R.id.myExpandableListView, "field 'mExpandListView'", ExpandableListView.class);
    target.mEdtMinPrice = Utils.findRequiredViewAsType(source, R.id.edt_min_price, "field 'mEdtMinPrice'", EditText.class);
    target.mEdtMaxPrice = Utils.findRequiredViewAsType(source, R.id.edt_max_price, "field 'mEdtMaxPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // Debouncing drops a repeat click that lands before the first has finished, so a fast double
    // tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopClassifyActivity target = this.target;
    // A second unbind call fails here instead of running the nulling steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearch = null;
    target.mRvLeft = null;
    target.mRvRight = null;
    target.mExpandListView = null;
    target.mEdtMinPrice = null;
    target.mEdtMaxPrice = null;

    // Removing the listeners breaks the path from these views back to the activity once the
    // bindings are cleared.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
