/*
 * Binds the release menu fragment's title text and three tip images by id, and gives the back icon
 * and the nine release entries click listeners that forward every click to onViewClicked. Each
 * clickable view is kept in its own field so unbind can remove its listener later. unbind clears
 * both the fragment's fields and the listeners, and can run only once; after it the fragment must
 * not touch those views.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtReleaseFragment_ViewBinding implements Unbinder {
  private MtReleaseFragment target;

  /**
   * Kept only so unbind can detach the listener from this view; without the reference the listener
   * could not be removed.
   */
  private View viewIvLeft;

  private View viewTxtReleaseType1;

  private View viewTxtReleaseType2;

  private View viewTxtReleaseType3;

  private View viewTxtReleaseType4;

  private View viewTxtReleaseType5;

  private View viewTxtReleaseType6;

  private View viewTxtReleaseType7;

  private View viewTxtReleaseType8;

  private View viewTxtReleaseType9;

  public MtReleaseFragment_ViewBinding(final MtReleaseFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view before it is stored in its own field.
    View view;
    // Throws when the id is missing from the layout or the view has another type; the text names
    // the field in the error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgMtReleaseTip1 = Utils.findRequiredViewAsType(source, R.id.img_mt_release_tip1, "field 'mImgMtReleaseTip1'", ImageView.class);
    target.mImgMtReleaseTip2 = Utils.findRequiredViewAsType(source, R.id.img_mt_release_tip2, "field 'mImgMtReleaseTip2'", ImageView.class);
    target.mImgMtReleaseTip3 = Utils.findRequiredViewAsType(source, R.id.img_mt_release_tip3, "field 'mImgMtReleaseTip3'", ImageView.class);
    // The description names the click method rather than a field, so an error for a missing
    // clickable view points at onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap does not
    // start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten listeners call the same method, which tells the views apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_release_type1, "method 'onViewClicked'");
    viewTxtReleaseType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_release_type2, "method 'onViewClicked'");
    viewTxtReleaseType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_release_type3, "method 'onViewClicked'");
    viewTxtReleaseType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_release_type4, "method 'onViewClicked'");
    viewTxtReleaseType4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_release_type5, "method 'onViewClicked'");
    viewTxtReleaseType5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_release_type6, "method 'onViewClicked'");
    viewTxtReleaseType6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_release_type7, "method 'onViewClicked'");
    viewTxtReleaseType7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_release_type8, "method 'onViewClicked'");
    viewTxtReleaseType8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_release_type9, "method 'onViewClicked'");
    viewTxtReleaseType9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MtReleaseFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views.
    target.mTvTitle = null;
    target.mImgMtReleaseTip1 = null;
    target.mImgMtReleaseTip2 = null;
    target.mImgMtReleaseTip3 = null;

    // Each listener is removed before its field is nulled; the other order would leave nothing to
    // call setOnClickListener on.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTxtReleaseType1.setOnClickListener(null);
    viewTxtReleaseType1 = null;
    viewTxtReleaseType2.setOnClickListener(null);
    viewTxtReleaseType2 = null;
    viewTxtReleaseType3.setOnClickListener(null);
    viewTxtReleaseType3 = null;
    viewTxtReleaseType4.setOnClickListener(null);
    viewTxtReleaseType4 = null;
    viewTxtReleaseType5.setOnClickListener(null);
    viewTxtReleaseType5 = null;
    viewTxtReleaseType6.setOnClickListener(null);
    viewTxtReleaseType6 = null;
    viewTxtReleaseType7.setOnClickListener(null);
    viewTxtReleaseType7 = null;
    viewTxtReleaseType8.setOnClickListener(null);
    viewTxtReleaseType8 = null;
    viewTxtReleaseType9.setOnClickListener(null);
    viewTxtReleaseType9 = null;
  }
}
