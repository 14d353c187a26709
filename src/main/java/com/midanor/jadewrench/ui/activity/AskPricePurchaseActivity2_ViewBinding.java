/*
 * Connects AskPricePurchaseActivity2's annotated fields and click handler to the views of its
 * layout, and undoes that on unbind. The constructor looks up each view by id and assigns the four
 * fields. It then routes clicks on the back icon and the search icon to the activity's onClick.
 * unbind clears the same fields and listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class AskPricePurchaseActivity2_ViewBinding implements Unbinder {
  private AskPricePurchaseActivity2 target;

  private View ivLeftView;

  private View imgSearchBarView;

  @UiThread
  public AskPricePurchaseActivity2_ViewBinding(AskPricePurchaseActivity2 target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskPricePurchaseActivity2_ViewBinding(final AskPricePurchaseActivity2 target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTfl = Utils.findRequiredViewAsType(source, R.id.tfl, "field 'mTfl'", TwinklingRefreshLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The listener views are kept in fields so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before handing one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search_bar, "method 'onClick'");
    imgSearchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AskPricePurchaseActivity2 target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.mRv = null;
    target.mTfl = null;
    target.mTvTitle = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    imgSearchBarView.setOnClickListener(null);
    imgSearchBarView = null;
  }
}
