/*
 * Wires thirteen clickable views of a NewReleaseFragment layout to the fragment's single
 * onViewClicked handler, and stores two of them, the mt2 and mt3 text views, in the fragment's
 * fields. The constructor does every lookup at once. It must run after the layout is inflated and
 * passed in as source, and each lookup throws if its id is absent. Each view is also kept in a
 * private field here so that unbind can later remove its listener. unbind is the only teardown and
 * may run only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * The target field doubles as the bound flag: it is non-null from construction until unbind.
 */
public class NewReleaseFragment_ViewBinding implements Unbinder {
  private NewReleaseFragment target;

  /**
   * These view fields are kept only so that unbind can remove their listeners; nothing else in
   * this class reads them.
   */
  private View tvHomeMt2View;

  private View tvHomeMt3View;

  private View tvHomeMt1View;

  private View tvHomeMt4View;

  private View tvHomeMt5View;

  private View tvHomeMt6View;

  private View tvHomeMt7View;

  private View tvHomeMt8View;

  private View tvHomeMt9View;

  private View tvHomeJc3View;

  private View tvHomeJc4View;

  private View tvHomeBf1View;

  private View tvHomeBfn1View;

  public NewReleaseFragment_ViewBinding(final NewReleaseFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when tv_home_mt2 is missing from source,
    // so a layout that drops the id fails here at bind time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.tv_home_mt2, "field 'mTvHomeMt2' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so this field's type and the widget in
    // the layout must agree.
    target.mTvHomeMt2 = Utils.castView(view, R.id.tv_home_mt2, "field 'mTvHomeMt2'", TextView.class);
    tvHomeMt2View = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind clears it. The debouncing base class drops a second click that arrives before the
    // first one's reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_mt3, "field 'mTvHomeMt3' and method 'onViewClicked'");
    target.mTvHomeMt3 = Utils.castView(view, R.id.tv_home_mt3, "field 'mTvHomeMt3'", TextView.class);
    tvHomeMt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are only listened to, not stored in the fragment, so onViewClicked
    // can tell all thirteen apart only by v.getId().
    view = Utils.findRequiredView(source, R.id.tv_home_mt1, "method 'onViewClicked'");
    tvHomeMt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_mt4, "method 'onViewClicked'");
    tvHomeMt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_mt5, "method 'onViewClicked'");
    tvHomeMt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_mt6, "method 'onViewClicked'");
    tvHomeMt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_mt7, "method 'onViewClicked'");
    tvHomeMt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_mt8, "method 'onViewClicked'");
    tvHomeMt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_mt9, "method 'onViewClicked'");
    tvHomeMt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_jc3, "method 'onViewClicked'");
    tvHomeJc3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_jc4, "method 'onViewClicked'");
    tvHomeJc4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_bf1, "method 'onViewClicked'");
    tvHomeBf1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_bfn1, "method 'onViewClicked'");
    tvHomeBfn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewReleaseFragment target = this.target;
    // A second call lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two stored fields are cleared on the fragment; the other eleven views were never
    // assigned to it.
    target.mTvHomeMt2 = null;
    target.mTvHomeMt3 = null;

    // Each listener is removed before its field is nulled, since the field is the only handle left
    // to the view; removing the listener drops its captured reference to the fragment.
    tvHomeMt2View.setOnClickListener(null);
    tvHomeMt2View = null;
    tvHomeMt3View.setOnClickListener(null);
    tvHomeMt3View = null;
    tvHomeMt1View.setOnClickListener(null);
    tvHomeMt1View = null;
    tvHomeMt4View.setOnClickListener(null);
    tvHomeMt4View = null;
    tvHomeMt5View.setOnClickListener(null);
    tvHomeMt5View = null;
    tvHomeMt6View.setOnClickListener(null);
    tvHomeMt6View = null;
    tvHomeMt7View.setOnClickListener(null);
    tvHomeMt7View = null;
    tvHomeMt8View.setOnClickListener(null);
    tvHomeMt8View = null;
    tvHomeMt9View.setOnClickListener(null);
    tvHomeMt9View = null;
    tvHomeJc3View.setOnClickListener(null);
    tvHomeJc3View = null;
    tvHomeJc4View.setOnClickListener(null);
    tvHomeJc4View = null;
    tvHomeBf1View.setOnClickListener(null);
    tvHomeBf1View = null;
    tvHomeBfn1View.setOnClickListener(null);
    tvHomeBfn1View = null;
  }
}
