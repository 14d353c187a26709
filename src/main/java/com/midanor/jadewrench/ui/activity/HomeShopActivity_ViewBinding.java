/*
 * Fills HomeShopActivity's search box, grid and refresh layout fields from the view tree. It
 * attaches debounced click listeners to the back, clear and search icons. The clickable views are
 * kept in fields only so unbind can detach their listeners; unbind then nulls everything and
 * leaves the binding unusable. The single-argument form searches the window's decor view, so the
 * content view must already be set.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

/**
 * Binds the search box, grid and refresh layout. It also binds three click targets, all routed to
 * the one onClick(View), which switches on the view id.
 */
public class HomeShopActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind is detected.
   */
  private HomeShopActivity target;

  private View ivLeftView;

  private View ivDeleteView;

  private View ivRightView;

  public HomeShopActivity_ViewBinding(HomeShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeShopActivity_ViewBinding(final HomeShopActivity target, View source) {
    this.target = target;

    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trlView, "field 'mTrlView'", TwinklingRefreshLayout.class);
    // Reused for each click target in turn; the field copies keep each one for unbind.
    View view;
    // Throws if the layout lacks the id, with onClick named in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // A click that arrives while the previous one is still being handled is dropped, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onClick can tell the three targets apart by id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * After unbind, the activity's bound fields are null and this binding cannot be reused.
   */
  @Override
  public void unbind() {
    HomeShopActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvSearch = null;
    target.mRv = null;
    target.mTrlView = null;

    // Each listener set in the constructor is removed, so the views stop holding the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
