/*
 * Binds DeliveryRecordActivity's back icon, title, list and refresh layout into its fields. It
 * routes back-icon clicks through a debounced listener to the activity's no-argument onClick.
 * unbind clears those four fields and detaches the listener. A second unbind throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class DeliveryRecordActivity_ViewBinding implements Unbinder {
  private DeliveryRecordActivity target;

  private View ivLeftView;

  public DeliveryRecordActivity_ViewBinding(DeliveryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryRecordActivity_ViewBinding(final DeliveryRecordActivity target, View source) {
    this.target = target;

    View view;
    // The icon is both a field and a click target, so a single lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    // castView throws if the view found for this id is not an ImageView.
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_delivery_record, "field 'mRv'", RecyclerView.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view_delivery_record, "field 'mTrlView'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mTrlView = null;

    // The icon is reached through ivLeftView because target.mIvLeft was already nulled above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
