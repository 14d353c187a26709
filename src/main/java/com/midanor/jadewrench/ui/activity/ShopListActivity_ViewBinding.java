/*
 * Binds ShopListActivity's views: the title, a search field, a radio group with three tabs, the
 * root list inside a refresh layout, a drawer with further menu lists, a tag flow layout and two
 * child panels. Eight views get click listeners, and all eight call the same onClick(View), so
 * that method must tell them apart by id. Four of them, the right icon and the three tabs, are
 * also stored as typed fields, which is why they are first found as plain views and then cast.
 * unbind nulls all eighteen fields and removes the eight listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private ShopListActivity target;

  /**
   * This field and the seven below hold every view that gets a click listener, so unbind can
   * remove each one.
   */
  private View ivRightView;

  private View rbTab1View;

  private View rbTab2View;

  private View rbTab3View;

  private View ivLeftView;

  private View imgSearchBarView;

  private View tvSortView;

  private View imgCloseClassifyView;

  public ShopListActivity_ViewBinding(ShopListActivity target) {
    // Resolves every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Found once and used twice: cast to ImageView for the field and given the click listener,
    // with a description naming both uses for the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    // The tabs get click listeners, not a checked-change listener on mRg, so onClick also runs
    // when the already checked tab is tapped again.
    view = Utils.findRequiredView(source, R.id.rb_tab1, "field 'mRbTab1' and method 'onClick'");
    target.mRbTab1 = Utils.castView(view, R.id.rb_tab1, "field 'mRbTab1'", RadioButton.class);
    rbTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab2, "field 'mRbTab2' and method 'onClick'");
    target.mRbTab2 = Utils.castView(view, R.id.rb_tab2, "field 'mRbTab2'", RadioButton.class);
    rbTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab3, "field 'mRbTab3' and method 'onClick'");
    target.mRbTab3 = Utils.castView(view, R.id.rb_tab3, "field 'mRbTab3'", RadioButton.class);
    rbTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // R.id.rv fills mRvRoot, while R.id.rv1 further down fills mRvLeft; these are two different
    // ids.
    target.mRvRoot = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvRoot'", RecyclerView.class);
    target.mTrl = Utils.findRequiredViewAsType(source, R.id.trl, "field 'mTrl'", TwinklingRefreshLayout.class);
    target.mRv2Menu = Utils.findRequiredViewAsType(source, R.id.rv2_menu, "field 'mRv2Menu'", RecyclerView.class);
    target.mRv3Menu = Utils.findRequiredViewAsType(source, R.id.rv3_menu, "field 'mRv3Menu'", RecyclerView.class);
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
    // Bound as a plain View, so a view of any type under that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRvLeft'", RecyclerView.class);
    target.mFlowShopList = Utils.findRequiredViewAsType(source, R.id.flow_shop_list, "field 'mFlowShopList'", TagFlowLayout.class);
    target.mLlChildOne = Utils.findRequiredViewAsType(source, R.id.ll_child_one, "field 'mLlChildOne'", LinearLayout.class);
    target.mLlChildTwo = Utils.findRequiredViewAsType(source, R.id.ll_child_two, "field 'mLlChildTwo'", LinearLayout.class);
    target.mChildTwos = Utils.findRequiredViewAsType(source, R.id.childTwos, "field 'mChildTwos'", TextView.class);
    // This view and the three after it are only clickable; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search_bar, "method 'onClick'");
    imgSearchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "method 'onClick'");
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_classify, "method 'onClick'");
    imgCloseClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields below can still be
    // nulled.
    ShopListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mEdtSearch = null;
    target.mRg = null;
    target.mRbTab1 = null;
    target.mRbTab2 = null;
    target.mRbTab3 = null;
    target.mRvRoot = null;
    target.mTrl = null;
    target.mRv2Menu = null;
    target.mRv3Menu = null;
    target.mDl = null;
    target.line = null;
    target.mRvLeft = null;
    target.mFlowShopList = null;
    target.mLlChildOne = null;
    target.mLlChildTwo = null;
    target.mChildTwos = null;

    // The listeners are removed too, because the anonymous listeners hold the activity and the
    // views may outlive this binding.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rbTab1View.setOnClickListener(null);
    rbTab1View = null;
    rbTab2View.setOnClickListener(null);
    rbTab2View = null;
    rbTab3View.setOnClickListener(null);
    rbTab3View = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    imgSearchBarView.setOnClickListener(null);
    imgSearchBarView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    imgCloseClassifyView.setOnClickListener(null);
    imgCloseClassifyView = null;
  }
}
