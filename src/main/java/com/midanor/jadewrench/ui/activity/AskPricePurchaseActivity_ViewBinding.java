/*
 * Binds AskPricePurchaseActivity's drawer and list fields to its layout, and sends clicks on the
 * search field and the classify view to the activity's onClick. Lookups fail at once when a
 * required id is absent or has the wrong type. unbind nulls the fields and removes both listeners,
 * and it throws if it has already run.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class AskPricePurchaseActivity_ViewBinding implements Unbinder {
  private AskPricePurchaseActivity target;

  private View edtSearchView;

  private View tvClassifyView;

  @UiThread
  public AskPricePurchaseActivity_ViewBinding(AskPricePurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskPricePurchaseActivity_ViewBinding(final AskPricePurchaseActivity target, View source) {
    this.target = target;

    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_purchase, "field 'mDlView'", DrawerLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_ask_price_purchase, "field 'mRvList'", RecyclerView.class);
    View view;
    // The search box is bound as a click target, not as a field, so taps on it reach onClick.
    view = Utils.findRequiredView(source, R.id.edt_search, "method 'onClick'");
    edtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify, "method 'onClick'");
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AskPricePurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.mDlView = null;
    target.mRvList = null;

    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
  }
}
