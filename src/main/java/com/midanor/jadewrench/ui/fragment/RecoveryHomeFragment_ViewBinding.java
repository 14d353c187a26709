/*
 * Connects a RecoveryHomeFragment to its inflated layout. The constructor finds each required
 * child by id and assigns the refresh layout, scroll view, banner, both lists, rolling text, tab
 * views and header to the fragment's fields. It routes clicks from seven views to the fragment's
 * onViewClicked. These seven ids are the ones listed in that handler's annotation, and its switch
 * relies on each click passing the source view. unbind clears every field and listener once; a
 * second call throws.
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

public class RecoveryHomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  private RecoveryHomeFragment target;

  /**
   * Click-source views are kept only so unbind can detach their listeners; five of them have no
   * matching fragment field.
   */
  private View txtRecoveryTab1View;

  private View txtRecoveryTab2View;

  private View imgHomeBackView;

  private View rlRecoveryBuyView;

  private View rlRecoverySaleView;

  private View txtHomeRecoveryView;

  private View llMtBidSuccessView;

  public RecoveryHomeFragment_ViewBinding(final RecoveryHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so layout changes fail as soon as the fragment binds.
    target.mMrlViewHome = Utils.findRequiredViewAsType(source, R.id.mrl_view_home, "field 'mMrlViewHome'", TwinklingRefreshLayout.class);
    target.mScrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'mScrollHome'", ObservableScrollView.class);
    target.cbRecoveryHome = Utils.findRequiredViewAsType(source, R.id.cb_recovery_home, "field 'cbRecoveryHome'", ConvenientBanner.class);
    target.listRecoveryHome = Utils.findRequiredViewAsType(source, R.id.list_recovery_home, "field 'listRecoveryHome'", NoScrollListView.class);
    target.listRecoveryHome2 = Utils.findRequiredViewAsType(source, R.id.list_recovery_home2, "field 'listRecoveryHome2'", NoScrollListView.class);
    target.mVerticalRollingView = Utils.findRequiredViewAsType(source, R.id.verticalRollingView, "field 'mVerticalRollingView'", VerticalRollingTextView.class);
    // The tab views are both stored in fragment fields and given click listeners, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.txt_recovery_tab1, "field 'mTxtRecoveryTab1' and method 'onViewClicked'");
    target.mTxtRecoveryTab1 = Utils.castView(view, R.id.txt_recovery_tab1, "field 'mTxtRecoveryTab1'", UnderLineTextview.class);
    txtRecoveryTab1View = view;
    // Every listener forwards the clicked view to onViewClicked, which picks its action by the
    // view's id; debouncing drops a repeated tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tab2, "field 'mTxtRecoveryTab2' and method 'onViewClicked'");
    target.mTxtRecoveryTab2 = Utils.castView(view, R.id.txt_recovery_tab2, "field 'mTxtRecoveryTab2'", UnderLineTextview.class);
    txtRecoveryTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'mRlHome'", RelativeLayout.class);
    // From here on the views only take clicks and have no fragment field.
    view = Utils.findRequiredView(source, R.id.img_home_back, "method 'onViewClicked'");
    imgHomeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recovery_buy, "method 'onViewClicked'");
    rlRecoveryBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recovery_sale, "method 'onViewClicked'");
    rlRecoverySaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_home_recovery, "method 'onViewClicked'");
    txtHomeRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mt_bid_success, "method 'onViewClicked'");
    llMtBidSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryHomeFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release the old view tree; fragment code that touches
    // them afterwards sees null.
    target.mMrlViewHome = null;
    target.mScrollHome = null;
    target.cbRecoveryHome = null;
    target.listRecoveryHome = null;
    target.listRecoveryHome2 = null;
    target.mVerticalRollingView = null;
    target.mTxtRecoveryTab1 = null;
    target.mTxtRecoveryTab2 = null;
    target.mRlHome = null;

    // Listeners are removed so the views stop calling into the fragment.
    txtRecoveryTab1View.setOnClickListener(null);
    txtRecoveryTab1View = null;
    txtRecoveryTab2View.setOnClickListener(null);
    txtRecoveryTab2View = null;
    imgHomeBackView.setOnClickListener(null);
    imgHomeBackView = null;
    rlRecoveryBuyView.setOnClickListener(null);
    rlRecoveryBuyView = null;
    rlRecoverySaleView.setOnClickListener(null);
    rlRecoverySaleView = null;
    txtHomeRecoveryView.setOnClickListener(null);
    txtHomeRecoveryView = null;
    llMtBidSuccessView.setOnClickListener(null);
    llMtBidSuccessView = null;
  }
}
