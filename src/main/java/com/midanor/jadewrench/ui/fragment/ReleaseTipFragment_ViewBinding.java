/*
 * Connects the release fragment's layout to its fields and click handler. The constructor looks up
 * each required view in source, casts it where the fragment has a field for it, and attaches a
 * debouncing listener that forwards to target.onClick. unbind reverses this by nulling the
 * fragment's fields and detaching every listener, and it can run only once per binding.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Created with the fragment and the inflated root view; unbind must be called before the
 * fragment's views are dropped.
 */
public class ReleaseTipFragment_ViewBinding implements Unbinder {
  private ReleaseTipFragment target;

  /**
   * Kept so that unbind can detach the listeners from these views.
   */
  private View ivLeftClickView;
  private View tvRightClickView;
  private View imgReportClickView;
  private View imgSelectGroupClassifyClickView;
  private View ll1ClickView;
  private View imgSelectThemeClassifyClickView;
  private View ll2ClickView;
  private View addPhotoClickView;

  public ReleaseTipFragment_ViewBinding(final ReleaseTipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    // castView fails with an error when the found view is not a TextView.
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", TextView.class);
    ivLeftClickView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that come in before the previous one
    // has been handled, then passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler only need the typed lookup and field assignment.
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvGroupClassify = Utils.findRequiredViewAsType(source, R.id.tv_GroupClassify, "field 'mTvGroupClassify'", TextView.class);
    target.mTvThemeClassify = Utils.findRequiredViewAsType(source, R.id.tv_ThemeClassify, "field 'mTvThemeClassify'", TextView.class);
    target.mEdtTopic = Utils.findRequiredViewAsType(source, R.id.edt_topic, "field 'mEdtTopic'", EditText.class);
    target.mEdtTags = Utils.findRequiredViewAsType(source, R.id.edt_tags, "field 'mEdtTags'", EditText.class);
    target.mEdtReleaseContent = Utils.findRequiredViewAsType(source, R.id.edt_ReleaseContent, "field 'mEdtReleaseContent'", EditText.class);
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    // Views bound only for clicks get no field on the fragment and are held solely by this class.
    view = Utils.findRequiredView(source, R.id.img_Report, "method 'onClick'");
    imgReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_SelectGroupClassify, "method 'onClick'");
    imgSelectGroupClassifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
    ll1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_SelectThemeClassify, "method 'onClick'");
    imgSelectThemeClassifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_Photo, "method 'onClick'");
    addPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseTipFragment target = this.target;
    // A second unbind throws instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old views after unbind.
    target.mIvLeft = null;
    target.mTvTitleRelease = null;
    target.mTvRight = null;
    target.mTvGroupClassify = null;
    target.mTvThemeClassify = null;
    target.mEdtTopic = null;
    target.mEdtTags = null;
    target.mEdtReleaseContent = null;
    target.mRvImgPhoto = null;

    // Detaching each listener drops the anonymous listener objects, which keep a reference to the
    // fragment.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    imgReportClickView.setOnClickListener(null);
    imgReportClickView = null;
    imgSelectGroupClassifyClickView.setOnClickListener(null);
    imgSelectGroupClassifyClickView = null;
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    imgSelectThemeClassifyClickView.setOnClickListener(null);
    imgSelectThemeClassifyClickView = null;
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    addPhotoClickView.setOnClickListener(null);
    addPhotoClickView = null;
  }
}
