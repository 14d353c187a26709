/*
 * Binds MyResumeActivity's title check box, search field, list and title-bar fields to views found
 * in a source view. Clicks on the title, back icon, search icon and new-resume button all go to
 * the activity's single onClick. The title view is both a field and a click source, so it is found
 * once and then cast. unbind nulls the fields, detaches all four listeners and throws if it is
 * called again.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  private View tvTitleView;

  private View ivLeftView;

  private View imgSearchBarView;

  private View btnSetupNewResumeView;

  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. castView then throws if the view is not a
    // CheckBox, so changing the widget type in the layout fails here.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", CheckBox.class);
    tvTitleView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_setup_new_resume, "method 'onClick'");
    btnSetupNewResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    // A repeat call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtSearch = null;
    target.mRv = null;
    target.root = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    imgSearchBarView.setOnClickListener(null);
    imgSearchBarView = null;
    btnSetupNewResumeView.setOnClickListener(null);
    btnSetupNewResumeView = null;
  }
}
