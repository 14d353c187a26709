/*
 * Connects ResumeInformationActivity's views to their ids and sends clicks from seven of them to
 * target.onClick. The constructor fills thirteen target fields. Of those, mTab1, mTab2, mCbAddress
 * and mIvMoreCategory also get click listeners. iv_left, tab3_resumeInfo and img_search_bar get a
 * listener but no target field. Each clickable view is also kept in a field of this class, so
 * unbind can remove its listener after the target's fields are set to null. unbind runs once; a
 * second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ResumeInformationActivity_ViewBinding implements Unbinder {
  private ResumeInformationActivity target;

  /**
   * These fields hold the views that carry a listener. They exist only so unbind can remove the
   * listener, and they are set even for views the target has no field for.
   */
  private View tab1ResumeInfoView;

  private View tab2ResumeInfoView;

  private View cbAddressResumeInfoView;

  private View ivMoreCategoryResumeInfoView;

  private View ivLeftView;

  private View tab3ResumeInfoView;

  private View imgSearchBarView;

  public ResumeInformationActivity_ViewBinding(ResumeInformationActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every listener below is an anonymous class that calls target.onClick.
   */
  public ResumeInformationActivity_ViewBinding(final ResumeInformationActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is looked up once, cast into the
    // target's field when there is one, and stored in its own holder field.
    View view;
    // The two RadioGroups need only a field; no listener is set on them.
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group1_resumeInfo, "field 'mRgGroup'", RadioGroup.class);
    target.mRgGroupMenu1 = Utils.findRequiredViewAsType(source, R.id.rg_group2_resumeInfo, "field 'mRgGroupMenu1'", RadioGroup.class);
    // findRequiredView fails at bind time when the id is absent from the layout, and the quoted
    // text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.tab1_resumeInfo, "field 'mTab1' and method 'onClick'");
    // castView checks that the view is a RadioButton, so a layout change to another widget type
    // fails here rather than later.
    target.mTab1 = Utils.castView(view, R.id.tab1_resumeInfo, "field 'mTab1'", RadioButton.class);
    tab1ResumeInfoView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, so the view passed in is the only way
        // the handler can tell which one was clicked.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_resumeInfo, "field 'mTab2' and method 'onClick'");
    target.mTab2 = Utils.castView(view, R.id.tab2_resumeInfo, "field 'mTab2'", RadioButton.class);
    tab2ResumeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_address_resumeInfo, "field 'mCbAddress' and method 'onClick'");
    // mCbAddress is a CheckBox, but its clicks still go to the shared onClick rather than to a
    // checked-change listener.
    target.mCbAddress = Utils.castView(view, R.id.cb_address_resumeInfo, "field 'mCbAddress'", CheckBox.class);
    cbAddressResumeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookups from here to mRvMenu set fields only and attach no listener.
    target.mDltView = Utils.findRequiredViewAsType(source, R.id.dlt_view, "field 'mDltView'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_moreCategory_resumeInfo, "field 'mIvMoreCategory' and method 'onClick'");
    target.mIvMoreCategory = Utils.castView(view, R.id.iv_moreCategory_resumeInfo, "field 'mIvMoreCategory'", ImageView.class);
    ivMoreCategoryResumeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'mRlView'", TwinklingRefreshLayout.class);
    target.mRvListView = Utils.findRequiredViewAsType(source, R.id.rv_listView_resumeInfo, "field 'mRvListView'", RecyclerView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu_resumeInfo, "field 'mRvMenu'", RecyclerView.class);
    // iv_left has no target field; it gets only the listener, and ivLeftView keeps the view so
    // unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like iv_left, tab3_resumeInfo is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.tab3_resumeInfo, "method 'onClick'");
    tab3ResumeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_search_bar is bound only for clicks; it is the last of the seven listeners.
    view = Utils.findRequiredView(source, R.id.img_search_bar, "method 'onClick'");
    imgSearchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field cleared before anything else, so a second unbind
    // fails at the check instead of nulling the fields again.
    ResumeInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the target's view references means the activity no longer points at these views
    // after unbind.
    target.mRgGroup = null;
    target.mRgGroupMenu1 = null;
    target.mTab1 = null;
    target.mTab2 = null;
    target.mCbAddress = null;
    target.mDltView = null;
    target.mIvMoreCategory = null;
    target.mRlView = null;
    target.mRvListView = null;
    target.mEdtSearch = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mRvMenu = null;

    // Each listener is removed before its holder is cleared. The anonymous listeners keep target
    // reachable from the views, so this step breaks that link too.
    tab1ResumeInfoView.setOnClickListener(null);
    tab1ResumeInfoView = null;
    tab2ResumeInfoView.setOnClickListener(null);
    tab2ResumeInfoView = null;
    cbAddressResumeInfoView.setOnClickListener(null);
    cbAddressResumeInfoView = null;
    ivMoreCategoryResumeInfoView.setOnClickListener(null);
    ivMoreCategoryResumeInfoView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tab3ResumeInfoView.setOnClickListener(null);
    tab3ResumeInfoView = null;
    imgSearchBarView.setOnClickListener(null);
    imgSearchBarView = null;
  }
}
