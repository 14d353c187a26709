/*
 * Connects NewHomeFragment to its inflated layout. The constructor finds ten views by id and
 * writes them into the fragment's fields. It then gives fourteen clickable views a debouncing
 * listener that passes the clicked view to target.onViewClicked, and keeps each of those views in
 * a private field. The txt_home_position view has both roles: it is cast into mTxtHomePosition and
 * it also gets a listener. unbind() may run once; it nulls the fragment's fields and then detaches
 * every listener it set, so the views stop holding the fragment.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.ObservableScrollView;
import com.midanor.jadewrench.ui.widget.RelativeSwitcherView;
import com.pts80.framework.ui.NoScrollListView;

/**
 * Binds NewHomeFragment's views to its fields and routes the clicks listed in its @OnClick to
 * target.onViewClicked(View); unbind() undoes both.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null after unbind(), and that is how a second unbind() is detected.
   */
  private NewHomeFragment target;
  /**
   * These keep each view that received a click listener, so unbind() can remove the listener
   * later; they are never handed to the fragment.
   */
  private View imgHomeQrcodeView;
  private View tvTab1HomeView;
  private View tvTab2HomeView;
  private View tvTab3HomeView;
  private View tvTab4HomeView;
  private View tvTab5HomeView;
  private View txtHomeRecruitView;
  private View txtHomeProjectView;
  private View txtHomePurchaseView;
  private View txtHomeRecoveryView;
  private View txtHomeMallView;
  private View ivNoticeHomeView;
  private View tvTab6HomeView;
  private View txtHomePositionView;

  /**
   * source is the root of the fragment's inflated layout. Every lookup is required, so a layout
   * that lacks one of these ids, or holds a view of another class, throws IllegalStateException,
   * and nothing after that lookup is bound.
   */
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused by each click-bound lookup below.
    View view;
    target.mMrlViewHome = Utils.findRequiredViewAsType(source, R.id.mrl_view_home, "field 'mMrlViewHome'", TwinklingRefreshLayout.class);
    target.mRlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'mRlHome'", RelativeLayout.class);
    target.mCbViewHome = Utils.findRequiredViewAsType(source, R.id.cb_view_home, "field 'mCbViewHome'", ConvenientBanner.class);
    target.mRsvViewHome = Utils.findRequiredViewAsType(source, R.id.rsv_view_home, "field 'mRsvViewHome'", RelativeSwitcherView.class);
    target.mListHomeRecruit = Utils.findRequiredViewAsType(source, R.id.list_home_recruit, "field 'mListHomeRecruit'", NoScrollListView.class);
    target.mListHomeProject = Utils.findRequiredViewAsType(source, R.id.list_home_project, "field 'mListHomeProject'", NoScrollListView.class);
    target.mListHomePurchase = Utils.findRequiredViewAsType(source, R.id.list_home_purchase, "field 'mListHomePurchase'", NoScrollListView.class);
    target.mListHomeRecovery = Utils.findRequiredViewAsType(source, R.id.list_home_recovery, "field 'mListHomeRecovery'", NoScrollListView.class);
    // The list_home_mall id is stored in mListHomeRecommendGoods, not in a field named after the
    // mall.
    target.mListHomeRecommendGoods = Utils.findRequiredViewAsType(source, R.id.list_home_mall, "field 'mListHomeRecommendGoods'", NoScrollListView.class);
    target.mScrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'mScrollHome'", ObservableScrollView.class);
    // From here on the views are looked up as plain View without a cast, since only
    // setOnClickListener is called on them.
    view = Utils.findRequiredView(source, R.id.img_home_qrcode, "method 'onViewClicked'");
    imgHomeQrcodeView = view;
    // All fourteen listeners call the same onViewClicked with the clicked view, so the fragment
    // has to tell them apart by view id. DebouncingOnClickListener drops further clicks, on this
    // or any other debounced view, until the main loop has run once after the accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab1_home, "method 'onViewClicked'");
    tvTab1HomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2_home, "method 'onViewClicked'");
    tvTab2HomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3_home, "method 'onViewClicked'");
    tvTab3HomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab4_home, "method 'onViewClicked'");
    tvTab4HomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab5_home, "method 'onViewClicked'");
    tvTab5HomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_home_recruit, "method 'onViewClicked'");
    txtHomeRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_home_project, "method 'onViewClicked'");
    txtHomeProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_home_purchase, "method 'onViewClicked'");
    txtHomePurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_home_recovery, "method 'onViewClicked'");
    txtHomeRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_home_mall, "method 'onViewClicked'");
    txtHomeMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notice_home, "method 'onViewClicked'");
    ivNoticeHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab6_home, "method 'onViewClicked'");
    tvTab6HomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the one view that is both a field and a click target: it is found once, cast to
    // TextView into mTxtHomePosition, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.txt_home_position, "field 'mTxtHomePosition' and method 'onViewClicked'");
    target.mTxtHomePosition = Utils.castView(view, R.id.txt_home_position, "field 'mTxtHomePosition'", TextView.class);
    txtHomePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is cleared before any other work, so a repeated
    // call fails at the null check instead of touching the views twice.
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the eleven fragment fields; fragment code that dereferences them after unbind() throws
    // NullPointerException.
    target.mTxtHomePosition = null;
    target.mMrlViewHome = null;
    target.mRlHome = null;
    target.mCbViewHome = null;
    target.mRsvViewHome = null;
    target.mListHomeRecruit = null;
    target.mListHomeProject = null;
    target.mListHomePurchase = null;
    target.mListHomeRecovery = null;
    target.mListHomeRecommendGoods = null;
    target.mScrollHome = null;

    // Removing each listener drops the view's hold on the anonymous listener and, through it, on
    // the fragment; each view field is then nulled too.
    imgHomeQrcodeView.setOnClickListener(null);
    imgHomeQrcodeView = null;
    tvTab1HomeView.setOnClickListener(null);
    tvTab1HomeView = null;
    tvTab2HomeView.setOnClickListener(null);
    tvTab2HomeView = null;
    tvTab3HomeView.setOnClickListener(null);
    tvTab3HomeView = null;
    tvTab4HomeView.setOnClickListener(null);
    tvTab4HomeView = null;
    tvTab5HomeView.setOnClickListener(null);
    tvTab5HomeView = null;
    txtHomeRecruitView.setOnClickListener(null);
    txtHomeRecruitView = null;
    txtHomeProjectView.setOnClickListener(null);
    txtHomeProjectView = null;
    txtHomePurchaseView.setOnClickListener(null);
    txtHomePurchaseView = null;
    txtHomeRecoveryView.setOnClickListener(null);
    txtHomeRecoveryView = null;
    txtHomeMallView.setOnClickListener(null);
    txtHomeMallView = null;
    ivNoticeHomeView.setOnClickListener(null);
    ivNoticeHomeView = null;
    tvTab6HomeView.setOnClickListener(null);
    tvTab6HomeView = null;
    txtHomePositionView.setOnClickListener(null);
    txtHomePositionView = null;
  }
}
