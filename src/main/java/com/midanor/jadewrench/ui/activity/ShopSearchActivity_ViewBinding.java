/*
 * Sets ShopSearchActivity's three view fields and gives the back, cancel and delete views a click
 * listener each, all calling target.onClick. unbind clears the fields, removes the listeners and
 * then refuses a second call.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds ShopSearchActivity's search box and its click handler by id.
 */
public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  /**
   * Holds the clickable views in the same order as clickIds, so unbind can remove their listeners.
   */
  private View[] clickViews;

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener in the loop calls target.onClick.
   */
  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;
    target.mEditSearchInspect = Utils.findRequiredViewAsType(source, R.id.edit_search_inspect, "field 'mEditSearchInspect'", EditText.class);
    target.mIvDeleteInspect = Utils.findRequiredViewAsType(source, R.id.iv_delete_inspect, "field 'mIvDeleteInspect'", ImageView.class);
    target.mTxtCancelInspect = Utils.findRequiredViewAsType(source, R.id.txt_cancel_inspect, "field 'mTxtCancelInspect'", TextView.class);
    // iv_back is bound only for clicks. txt_cancel_inspect and iv_delete_inspect are looked up
    // again here after their fields were set, and both lookups return the same view, so the
    // listener sits on the views the fields point to.
    int[] clickIds = {R.id.iv_back, R.id.txt_cancel_inspect, R.id.iv_delete_inspect};
    clickViews = new View[clickIds.length];
    // Each id must be present in the layout; findRequiredView fails at bind time on the first
    // missing one.
    for (int i = 0; i < clickIds.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onClick'");
      // Each view gets its own listener, which passes the clicked view through, so target.onClick
      // receives which of the three was clicked.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // The first unbind clears target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mEditSearchInspect = null;
    target.mIvDeleteInspect = null;
    target.mTxtCancelInspect = null;
    // Every listener is removed before the array is dropped, because the listeners keep target
    // reachable from the views.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
