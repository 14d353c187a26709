/*
 * Connects MallHomeActivity to its layout. The constructor looks up each required view under a
 * root view and stores six of them in the activity's fields. It also attaches click listeners to
 * seven views, all of which call the activity's single onClick method, so the activity must tell
 * them apart by view id. The clickable views are also kept in this object's own fields so that
 * unbind can later detach their listeners and clear every reference.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;

public class MallHomeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private MallHomeActivity target;

  /**
   * tv_right is both stored in the activity as mTvRight and clickable, so it is looked up once and
   * then cast. The raw view is kept here only for unbind.
   */
  private View tvRightView;

  private View ivLeftView;

  private View edtSearchView;

  private View tvClassifyView;

  private View imgShopCarView;

  private View tvSelectClassify1View;

  private View tvSelectClassify2View;

  public MallHomeActivity_ViewBinding(MallHomeActivity target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MallHomeActivity_ViewBinding(final MallHomeActivity target, View source) {
    this.target = target;

    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mCv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mCv'", ScrollView.class);
    // From here on the views are only clickable and are not stored in the activity. Each one is
    // held in a field of this object for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_search, "method 'onClick'");
    edtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify, "method 'onClick'");
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shopCar, "method 'onClick'");
    imgShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_classify1, "method 'onClick'");
    tvSelectClassify1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_classify2, "method 'onClick'");
    tvSelectClassify2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MallHomeActivity target = this.target;
    // A second call fails here instead of hitting the already-nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleRelease = null;
    target.mTvRight = null;
    target.mBanner = null;
    target.mRv1 = null;
    target.mRv2 = null;
    target.mCv = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that points back to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    imgShopCarView.setOnClickListener(null);
    imgShopCarView = null;
    tvSelectClassify1View.setOnClickListener(null);
    tvSelectClassify1View = null;
    tvSelectClassify2View.setOnClickListener(null);
    tvSelectClassify2View = null;
  }
}
