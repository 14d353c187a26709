/*
 * Binds ProductDetailActivity's banner, tabs, web view, buttons, labels and comment list to its
 * fields by id, and sends clicks from eleven of those views to the activity's single onClick. The
 * click views are found in a loop over an id array and kept in clickViews, so unbind can later
 * detach every listener. unbind nulls the fields, removes the listeners, and may run only once.
 * The one-argument constructor searches the window's decor view, so the content view has to be set
 * first.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.ProgressWebView;
import com.pts80.framework.ui.NoScrollListView;

/**
 * Binds ProductDetailActivity's views and its click handler by id.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * Filled in the same order as clickIds in the constructor; null after unbind.
   */
  private View[] clickViews;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    target.mCbView = Utils.findRequiredViewAsType(source, R.id.cb_view_productDetail, "field 'mCbView'", ConvenientBanner.class);
    target.mCbNum = Utils.findRequiredViewAsType(source, R.id.cb_num_productDetail, "field 'mCbNum'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top_productDetail, "field 'mRlTop'", RelativeLayout.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group_productDetail, "field 'mRgGroup'", RadioGroup.class);
    target.mRbBtn1 = Utils.findRequiredViewAsType(source, R.id.rb_btn1_productDetail, "field 'mRbBtn1'", RadioButton.class);
    target.mRbBtn2 = Utils.findRequiredViewAsType(source, R.id.rb_btn2_productDetail, "field 'mRbBtn2'", RadioButton.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content_productDetail, "field 'mFlContent'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ProgressWebView.class);
    target.mBtnShop = Utils.findRequiredViewAsType(source, R.id.btn_shop_productDetail, "field 'mBtnShop'", Button.class);
    target.mBtnFavorite = Utils.findRequiredViewAsType(source, R.id.btn_favorite_productDetail, "field 'mBtnFavorite'", ToggleButton.class);
    target.mBtnCallPhone = Utils.findRequiredViewAsType(source, R.id.btn_callPhone_productDetail, "field 'mBtnCallPhone'", Button.class);
    target.mBtnAddShopCar = Utils.findRequiredViewAsType(source, R.id.btn_addShopCar_productDetail, "field 'mBtnAddShopCar'", Button.class);
    target.mIbChSku = Utils.findRequiredViewAsType(source, R.id.ib_chSku_productDetail, "field 'mIbChSku'", ImageButton.class);
    target.mTvProTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_productDetail, "field 'mTvProTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_productDetail, "field 'mTvPrice'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_productDetail, "field 'mTvDiscount'", TextView.class);
    target.mTvCycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle_productDetail, "field 'mTvCycle'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight_productDetail, "field 'mTvFreight'", TextView.class);
    target.mTvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku_productDetail, "field 'mTvSku'", TextView.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province_productDetail, "field 'mTvProvince'", TextView.class);
    target.mTvEvaluationSum = Utils.findRequiredViewAsType(source, R.id.tv_evaluationSum_productDetail, "field 'mTvEvaluationSum'", TextView.class);
    target.mTvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_lookMore_productDetail, "field 'mTvLookMore'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName_productDetail, "field 'mTvShopName'", TextView.class);
    // This id and the next two tv_ ids are bound as Button, so the layout must declare Buttons
    // there or the type check throws.
    target.mTvContactShop = Utils.findRequiredViewAsType(source, R.id.tv_contactShop_productDetail, "field 'mTvContactShop'", Button.class);
    target.mTvEnterShop = Utils.findRequiredViewAsType(source, R.id.tv_enterShop_productDetail, "field 'mTvEnterShop'", Button.class);
    target.mTvFavoriteShop = Utils.findRequiredViewAsType(source, R.id.tv_favoriteShop_productDetail, "field 'mTvFavoriteShop'", Button.class);
    // btn_callPhone is a separate id from btn_callPhone_productDetail; only the latter gets the
    // click listener.
    target.mBtnNewCallPhone = Utils.findRequiredViewAsType(source, R.id.btn_callPhone, "field 'mBtnNewCallPhone'", Button.class);
    target.mLvListComment = Utils.findRequiredViewAsType(source, R.id.lv_list_comment, "field 'mLvListComment'", NoScrollListView.class);
    // Each of these ids is also bound to a field above, so the same view is found twice. To make
    // another view clickable, add its id here, and onClick will receive that view.
    int[] clickIds = {R.id.iv_right, R.id.tv_sku_productDetail, R.id.tv_lookMore_productDetail, R.id.tv_contactShop_productDetail, R.id.tv_enterShop_productDetail, R.id.tv_favoriteShop_productDetail, R.id.btn_callPhone_productDetail, R.id.btn_shop_productDetail, R.id.btn_favorite_productDetail, R.id.btn_addShopCar_productDetail, R.id.tv_shopName_productDetail};
    // Sized from clickIds so the two arrays always match in length.
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // A missing id throws here, and the message names onClick.
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onClick'");
      // Each view gets its own listener, and all of them forward to onClick, which tells the views
      // apart by the one it receives.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbView = null;
    target.mCbNum = null;
    target.mRlTop = null;
    target.mIvRight = null;
    target.mRgGroup = null;
    target.mRbBtn1 = null;
    target.mRbBtn2 = null;
    target.mFlContent = null;
    target.mWebView = null;
    target.mBtnShop = null;
    target.mBtnFavorite = null;
    target.mBtnCallPhone = null;
    target.mBtnAddShopCar = null;
    target.mIbChSku = null;
    target.mTvProTitle = null;
    target.mTvPrice = null;
    target.mTvDiscount = null;
    target.mTvCycle = null;
    target.mTvFreight = null;
    target.mTvSku = null;
    target.mTvProvince = null;
    target.mTvEvaluationSum = null;
    target.mTvLookMore = null;
    target.mTvShopName = null;
    target.mTvContactShop = null;
    target.mTvEnterShop = null;
    target.mTvFavoriteShop = null;
    target.mBtnNewCallPhone = null;
    target.mLvListComment = null;
    // Each listener captures target, so removing them drops those references to the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
