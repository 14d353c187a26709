/*
 * Connects the fragment to its layout. The constructor finds each view by id in source, checks its
 * type and stores it in the fragment's package-private fields. It then gives seven clickable views
 * a DebouncingOnClickListener that forwards to target.onClick. unbind reverses this once, clearing
 * the fragment's view fields and every listener; a second call throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ResumeInformationFragment_ViewBinding implements Unbinder {
  private ResumeInformationFragment target;

  /**
   * Kept only so unbind can detach the click listeners; the tab3, reset and confirm views have no
   * field on the fragment.
   */
  private View viewCbAddress;

  private View viewTab1;

  private View viewTab2;

  private View viewMoreCategory;

  private View viewTab3;

  private View viewReset;

  private View viewFilterConfirm;

  public ResumeInformationFragment_ViewBinding(final ResumeInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent from source or the view has another type.
    target.mRvListView = Utils.findRequiredViewAsType(source, R.id.rv_listView_resumeInfo, "field 'mRvListView'", RecyclerView.class);
    target.mRlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'mRlView'", TwinklingRefreshLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu_resumeInfo, "field 'mRvMenu'", RecyclerView.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.cb_address_resumeInfo, "field 'mCbAddress' and method 'onClick'");
    target.mCbAddress = Utils.castView(view, R.id.cb_address_resumeInfo, "field 'mCbAddress'", CheckBox.class);
    viewCbAddress = view;
    // DebouncingOnClickListener ignores clicks on every debouncing listener until the main thread
    // runs the re-enable step posted by the last click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDltView = Utils.findRequiredViewAsType(source, R.id.dlt_view, "field 'mDltView'", DrawerLayout.class);
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group1_resumeInfo, "field 'mRgGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tab1_resumeInfo, "field 'mTab1' and method 'onClick'");
    target.mTab1 = Utils.castView(view, R.id.tab1_resumeInfo, "field 'mTab1'", RadioButton.class);
    viewTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_resumeInfo, "field 'mTab2' and method 'onClick'");
    target.mTab2 = Utils.castView(view, R.id.tab2_resumeInfo, "field 'mTab2'", RadioButton.class);
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRgGroupMenu1 = Utils.findRequiredViewAsType(source, R.id.rg_group2_resumeInfo, "field 'mRgGroupMenu1'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_moreCategory_resumeInfo, "field 'mIvMoreCategory' and method 'onClick'");
    target.mIvMoreCategory = Utils.castView(view, R.id.iv_moreCategory_resumeInfo, "field 'mIvMoreCategory'", ImageView.class);
    viewMoreCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a click handler is bound for this view; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tab3_resumeInfo, "method 'onClick'");
    viewTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filterConfirm, "method 'onClick'");
    viewFilterConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeInformationFragment target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after unbinding.
    target.mRvListView = null;
    target.mRlView = null;
    target.mTvName = null;
    target.mRvMenu = null;
    target.mCbAddress = null;
    target.mDltView = null;
    target.mRgGroup = null;
    target.mTab1 = null;
    target.mTab2 = null;
    target.mRgGroupMenu1 = null;
    target.mIvMoreCategory = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    viewCbAddress.setOnClickListener(null);
    viewCbAddress = null;
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
    viewMoreCategory.setOnClickListener(null);
    viewMoreCategory = null;
    viewTab3.setOnClickListener(null);
    viewTab3 = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewFilterConfirm.setOnClickListener(null);
    viewFilterConfirm = null;
  }
}
