/*
 * Connects MaterialHomeFragment to its inflated layout. The constructor looks up each required
 * view in source by id and stores typed references in the fragment's fields. It also sends clicks
 * from seven views to the one target.onViewClicked handler, which must tell them apart by view id.
 * Every view that has a listener is also kept in this class's own fields, so unbind can detach the
 * listener even for views the fragment never stores. Build the binding once the layout exists and
 * before the fragment reads its fields; unbind may then be called exactly once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.ObservableScrollView;
import com.midanor.jadewrench.ui.widget.UnderLineTextview;
import com.pts80.framework.ui.NoScrollListView;
import com.xiaosu.view.text.VerticalRollingTextView;

public class MaterialHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private MaterialHomeFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View txtMaterialTab1View;

  private View txtMaterialTab2View;

  /**
   * Not exposed on the fragment at all, so this field is the only reference available for clearing
   * its listener.
   */
  private View imgMaterialFixView;

  private View imgMaterialTempView;

  private View txtHomeMaterialMoreView;

  private View imgHomeBackView;

  private View llMtBidSuccessView;

  public MaterialHomeFragment_ViewBinding(final MaterialHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of the wrong class. The
    // quoted description names the fragment member in that error.
    target.mMrlViewHome = Utils.findRequiredViewAsType(source, R.id.mrl_view_home, "field 'mMrlViewHome'", TwinklingRefreshLayout.class);
    target.mScrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'mScrollHome'", ObservableScrollView.class);
    target.mCbMaterialHome = Utils.findRequiredViewAsType(source, R.id.cb_material_home, "field 'mCbMaterialHome'", ConvenientBanner.class);
    target.mVerticalRollingView = Utils.findRequiredViewAsType(source, R.id.verticalRollingView, "field 'mVerticalRollingView'", VerticalRollingTextView.class);
    // This view is needed both as a fragment field and as a click source. It is found once, then
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.txt_material_tab1, "field 'mTxtMaterialTab1' and method 'onViewClicked'");
    target.mTxtMaterialTab1 = Utils.castView(view, R.id.txt_material_tab1, "field 'mTxtMaterialTab1'", UnderLineTextview.class);
    txtMaterialTab1View = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment.
    // The captured target stays referenced by the listener until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_material_tab2, "field 'mTxtMaterialTab2' and method 'onViewClicked'");
    target.mTxtMaterialTab2 = Utils.castView(view, R.id.txt_material_tab2, "field 'mTxtMaterialTab2'", UnderLineTextview.class);
    txtMaterialTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListMaterialHome1 = Utils.findRequiredViewAsType(source, R.id.list_material_home1, "field 'mListMaterialHome1'", NoScrollListView.class);
    target.mListMaterialHome2 = Utils.findRequiredViewAsType(source, R.id.list_material_home2, "field 'mListMaterialHome2'", NoScrollListView.class);
    target.mRlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'mRlHome'", RelativeLayout.class);
    // From here on the views are bound only for their clicks, so nothing is written to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.img_material_fix, "method 'onViewClicked'");
    imgMaterialFixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_material_temp, "method 'onViewClicked'");
    imgMaterialTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_home_material_more, "method 'onViewClicked'");
    txtHomeMaterialMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home_back, "method 'onViewClicked'");
    imgHomeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mt_bid_success, "method 'onViewClicked'");
    llMtBidSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialHomeFragment target = this.target;
    // Reads target into a local before clearing the field. A repeated call sees null and throws
    // instead of nulling views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the old view tree be released after the layout
    // is discarded.
    target.mMrlViewHome = null;
    target.mScrollHome = null;
    target.mCbMaterialHome = null;
    target.mVerticalRollingView = null;
    target.mTxtMaterialTab1 = null;
    target.mTxtMaterialTab2 = null;
    target.mListMaterialHome1 = null;
    target.mListMaterialHome2 = null;
    target.mRlHome = null;

    // Removing each listener breaks the link from the view back to the fragment held through the
    // anonymous listener, then the stored view is released.
    txtMaterialTab1View.setOnClickListener(null);
    txtMaterialTab1View = null;
    txtMaterialTab2View.setOnClickListener(null);
    txtMaterialTab2View = null;
    imgMaterialFixView.setOnClickListener(null);
    imgMaterialFixView = null;
    imgMaterialTempView.setOnClickListener(null);
    imgMaterialTempView = null;
    txtHomeMaterialMoreView.setOnClickListener(null);
    txtHomeMaterialMoreView = null;
    imgHomeBackView.setOnClickListener(null);
    imgHomeBackView = null;
    llMtBidSuccessView.setOnClickListener(null);
    llMtBidSuccessView = null;
  }
}
